/*
 * Each dialog registers its own closer with EventDispatcher and drops it on dismiss, so one
 * CloseDialogEvent closes every dialog still open. An activity must already be resumed, as App
 * tracks it.
 */
package util;

import android.app.AlertDialog;

import callback.Callback;

import com.module.App;
import com.module.event.CloseDialogEvent;

import events.EventDispatcher;

import java.util.function.Consumer;

public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {}

    /** On the activity in front; OK hands its button to completion; CloseDialogEvent closes it. */
    public final void show(Callback completion, String title, String message) {
        // which is BUTTON_POSITIVE, -1, as the tests record.
        AlertDialog dialog = new AlertDialog.Builder(App.getFrontActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> completion.invoke(which)).create();
        Consumer<Object> closer = event -> { if (event instanceof CloseDialogEvent) dialog.dismiss(); };
        EventDispatcher.getDefault().register(closer);
        dialog.setOnDismissListener(d -> EventDispatcher.getDefault().unregister(closer));
        dialog.show();
    }
}
