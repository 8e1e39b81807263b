/*
 * Forwards a released back key on a dialog to its DismissableDialogFragment and reports that key
 * event as consumed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final DismissableDialogFragment fragment;

    public BackKeyDismissListener(DismissableDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Static field read; the value is not used.
        int classFlags = DismissableDialogFragment.CLASS_FLAGS;
        DismissableDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled;
        // Only ACTION_UP of KEYCODE_BACK counts; the key-down of the same press and every other
        // key return false, leaving them to the dialog's normal key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handled = true;
        } else {
            handled = false;
        }

        if (handled) {
            fragment.onBackKeyPressed();
        }

        return handled;
    }
}
