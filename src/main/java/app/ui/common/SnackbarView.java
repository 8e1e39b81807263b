/*
 * Snackbar content with one line of text and an optional action button. setText fills in the
 * message. setButton shows the button, sets its label and sends taps to the given callback.
 */
package app.ui.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.SnackbarCallback;

import com.google.android.material.button.MaterialButton;
import com.quaderel.kongresmeblarstwa.R;

import extensions.ViewUtils;

import functions.ClickCallback;

import kotlin.jvm.internal.Intrinsics;

import snackbar.BaseSnackbarView;

public final class SnackbarView extends BaseSnackbarView {

    public static final int DEFAULT_DURATION;

    static {
        DEFAULT_DURATION = 0;
    }

    public SnackbarView(ViewGroup viewGroup, View view, SnackbarCallback snackbarCallback) {
        super(viewGroup, view, snackbarCallback);
    }

    public final void setButton(String str, ClickCallback clickCallback) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(clickCallback, "callback");

        MaterialButton materialButton = (MaterialButton) this.view.findViewById(R.id.snackbar_button);
        // This class only ever shows the button, so once setButton has run the button stays
        // visible.
        ViewUtils.show(materialButton);
        materialButton.setText(str);
        // Action 0 of CallbackClickListener just invokes the callback. A later setButton call
        // replaces this listener.
        materialButton.setOnClickListener(new CallbackClickListener(0, clickCallback));
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        ((TextView) this.view.findViewById(R.id.snackbar_text)).setText(str);
    }
}
