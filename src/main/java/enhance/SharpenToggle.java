/*
 * Keeps the on/off state and strength of a GPU sharpen effect in static fields and persists them
 * to the nf_img preferences. When the user flips the effect, it shows a brief centered dialog. A
 * master flag gates flipping: while it is false, toggleAndShow does nothing. load restores the
 * master flag, set changes the effect and redraws the registered GL surface, and setMaster changes
 * the gate and turns the effect back on.
 */
package enhance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * NF ENHANCE. Sharpen on/off state, persisted master gate and a short
 * ACTIVADO/DESACTIVADO overlay.
 */
public final class SharpenToggle {
    /**
     * Surface redrawn after each set so its renderer picks up the new value() at once; null when
     * none is registered.
     */
    public static volatile GLSurfaceView sActiveGL;
    private static final int MENTA = 0xFF00FFA3;
    public static volatile boolean on = false;
    /**
     * Strength returned by value() while the effect is on.
     */
    public static volatile float amount = 0.7f;
    public static volatile boolean master;

    private SharpenToggle() {}

    /**
     * Off yields Float.MIN_VALUE, the smallest positive float, rather than zero.
     */
    public static float value() { return on ? amount : Float.MIN_VALUE; }

    public static void load(Context c) {
        // Only the master flag is read back, defaulting to true; the effect starts on after every
        // load, whatever was stored under sharp. If the preferences cannot be read, both flags
        // keep their current values.
        try { SharedPreferences p = c.getSharedPreferences("nf_img", Context.MODE_WORLD_READABLE); master = p.getBoolean("master", true); /* sharpen always on */ on = true; } catch (Throwable ignored) {}
    }

    public static void set(Context c, boolean active) {
        on = active;
        try { c.getSharedPreferences("nf_img", Context.MODE_WORLD_READABLE).edit().putBoolean("sharp", active).apply(); } catch (Throwable ignored) {}
        // Redraw is requested after the flag is written so the next frame uses the new state.
        try { GLSurfaceView g = sActiveGL; if (g != null) g.requestRender(); } catch (Throwable ignored) {}
    }

    public static Activity actOf(Context c) {
        Context cur = c;
        // Walks the wrapper chain: a theme wrapper around an activity returns that activity, while
        // an application context ends the walk and yields null.
        while (cur instanceof ContextWrapper) {
            if (cur instanceof Activity) return (Activity) cur;
            cur = ((ContextWrapper) cur).getBaseContext();
        }
        return null;
    }

    public static void toggleAndShow(final Activity a) {
        if (a == null) return;
        if (!master) return; // gate ACTIVADO/DESACTIVADO
        // The new state is computed before set so the overlay shows the same value that was
        // stored.
        final boolean nowOn = !on;
        set(a, nowOn);
        try { a.runOnUiThread(new Runnable() { public void run() { showOverlay(a, nowOn); } }); } catch (Throwable ignored) {}
    }

    private static void showOverlay(final Activity a, boolean nowOn) {
        try {
            // A finishing activity cannot host a new dialog, so nothing is shown.
            if (a.isFinishing()) return;
            LinearLayout root = new LinearLayout(a);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setPadding(70, 55, 70, 55);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xF0121212);
            bg.setCornerRadius(28f);
            bg.setStroke(3, nowOn ? MENTA : Color.DKGRAY);
            root.setBackground(bg);

            TextView t1 = new TextView(a);
            t1.setText("✨  NF ENHANCE");
            t1.setTextColor(Color.WHITE);
            t1.setTextSize(22f);
            t1.setGravity(Gravity.CENTER);
            root.addView(t1);

            TextView t2 = new TextView(a);
            t2.setText("Nitidez por GPU · no inventa detalle");
            t2.setTextColor(0xFFAAAAAA);
            t2.setTextSize(13f);
            t2.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lpS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lpS.topMargin = 10;
            root.addView(t2, lpS);

            TextView state = new TextView(a);
            state.setText(nowOn ? "ACTIVADO" : "DESACTIVADO");
            state.setTextColor(nowOn ? MENTA : Color.GRAY);
            state.setTextSize(30f);
            state.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp2.topMargin = 22;
            root.addView(state, lp2);

            final Dialog dlg = new Dialog(a);
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dlg.setContentView(root);
            dlg.setCancelable(false);
            Window w = dlg.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not focusable, so key focus stays with the activity window beneath.
                w.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                w.setGravity(Gravity.CENTER);
            }
            dlg.show();
            // The dialog is not cancelable, so this delayed dismiss after 1.6 seconds is how it
            // closes; the try covers an activity that is already gone.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() { public void run() { try { dlg.dismiss(); } catch (Throwable e) {} } }, 1600L);
        } catch (Throwable ignored) {}
    }

    // ===== Persistent master gate (ACTIVADO / DESACTIVADO).
    public static boolean gateOn(Context c) {
        try { return c.getSharedPreferences("nf_img", Context.MODE_WORLD_READABLE).getBoolean("master", true); } catch (Throwable e) { return true; }
    }

    public static void setMaster(Context c, boolean v) {
        // Changing the gate also forces the effect on, so turning the gate back on never leaves
        // sharpening off.
        master = v; on = true;
        try { c.getSharedPreferences("nf_img", Context.MODE_WORLD_READABLE).edit().putBoolean("master", v).apply(); } catch (Throwable ignored) {}
    }

    public static boolean toggle(Context c) { setMaster(c, !master); return master; }

    public static String gateLabel(boolean enabled) { return enabled ? "NF ENHANCE: ACTIVADO" : "NF ENHANCE: DESACTIVADO"; }
    public static boolean toggleGate(Context c) { return toggle(c); }
}
