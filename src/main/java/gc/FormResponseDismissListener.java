/*
 * Relays a dialog's dismissal to the form response screen: onDismiss ignores the dialog and calls
 * r() on the NavController that NavControllerProvider finds for the held fragment.
 */
package gc;

import android.content.DialogInterface;

import com.quaderel.app.ui.event.forms.response.FormResponseFragment;

import kotlin.jvm.internal.Intrinsics;

import wt.NavControllerProvider;

public final class FormResponseDismissListener implements DialogInterface.OnDismissListener {

	public final FormResponseFragment fragment;

	public FormResponseDismissListener(FormResponseFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onDismiss(DialogInterface it) {
        FormResponseFragment fragment = this.fragment;
        navigateBack(fragment);
	}

    private static final void navigateBack(final FormResponseFragment this$0) {
        // touches the fragment class so that it is initialised
        int value = FormResponseFragment.DEFAULT_VALUE;
        // Throws if the listener was built with a null fragment, before any NavController is
        // looked up.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavControllerProvider.findNavController(this$0).r();
    }
}
