/*
 * Drives MainActivity under Robolectric, reaching its views by position: the content root's only
 * child holds the gate button, the sharpen button and the list at indexes 0, 1 and 2, in
 * MainActivity's order. Each test gets a fresh activity from the field initializer.
 */
package com.module;

import static org.junit.Assert.*;

import adapter.QuickHolder;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import enhance.SharpenToggle;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import subtitle.SubtitleAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    private final TextView gate = (TextView) root.getChildAt(0);
    private final ListView list = (ListView) root.getChildAt(2);

    /**
     * The tag is the QuickHolder, whose itemView is the inflated row inside the adapter's frame,
     * not the frame itself.
     */
    private View row(int i) { return ((QuickHolder) list.getChildAt(i).getTag()).itemView; }

    private boolean chosen(int i) {
        // A row counts as chosen only when it is selected and its choose icon is visible.
        return row(i).isSelected() && row(i).findViewById(R.id.mIvChoose).getVisibility() == View.VISIBLE;
    }

    private String sharpen() {
        root.getChildAt(1).performClick();
        // No dialog at all means the press showed no overlay; otherwise the overlay's third child
        // holds the state text.
        if (ShadowDialog.getLatestDialog() == null) return null;
        ViewGroup overlay = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) overlay.getChildAt(0)).getChildAt(2)).getText().toString();
    }

    @Test
    public void launcherListShowsTheQualitiesAndAClickSelectsItsRow() {
        assertEquals(MainActivity.class.getName(),
                activity.getPackageManager().getLaunchIntentForPackage("com.module").getComponent().getClassName());
        String shown = "";
        for (int i = 0; i < 4; i++) shown += ((TextView) row(i).findViewById(R.id.mTvTitle)).getText() + " ";
        assertEquals("480p 720p 1080p 4k ", shown);
        row(2).performClick();
        ShadowLooper.idleMainLooper();
        // Only row 2, the clicked one, is chosen.
        for (int i = 0; i < 4; i++) assertEquals(i == 2, chosen(i));
        SubtitleAdapter.Companion.select(0);
        // select alone does not redraw, so the rows still show row 2 until the adapter is
        // notified.
        assertTrue(chosen(2));
        ((SubtitleAdapter) list.getAdapter()).notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertTrue(chosen(0));
        assertFalse(chosen(2));
    }

    @Test
    public void gateButtonTogglesTheStoredGateAndSharpenWaitsForIt() {
        assertEquals("NF ENHANCE: ACTIVADO", gate.getText().toString());
        gate.performClick();
        assertEquals("NF ENHANCE: DESACTIVADO", gate.getText().toString());
        // With the gate off, the sharpen press shows nothing and leaves the state on.
        assertNull(sharpen());
        assertTrue(SharpenToggle.on);
        SharpenToggle.master = true;
        SharpenToggle.load(activity);
        // load set master back to false while the gate is off.
        assertFalse(SharpenToggle.master);
        gate.performClick();
        assertTrue(SharpenToggle.gateOn(activity));
    }

    @Test
    public void sharpenButtonFlipsTheStateAndShowsTheOverlayOnItsActivity() {
        assertEquals("DESACTIVADO", sharpen());
        assertFalse(SharpenToggle.on);
        // The default true means false was really written under sharp in nf_img.
        assertFalse(activity.getSharedPreferences("nf_img", 0).getBoolean("sharp", true));
        ShadowLooper.idleMainLooper(1599, TimeUnit.MILLISECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The overlay shows for 1599 ms and is gone at 1600.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ACTIVADO", sharpen());
        assertTrue(SharpenToggle.on);
        // the activity behind a wrapper; none behind the application
        assertSame(activity, SharpenToggle.actOf(new ContextWrapper(new ContextWrapper(activity))));
        assertNull(SharpenToggle.actOf(activity.getApplication()));
    }
}
