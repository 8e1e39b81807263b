/*
 * Dialog button handler for the edit-profile fragment. It closes the dialog, then calls q() on the
 * controller that navControllerOf returns for the fragment.
 */
package app.ui.avatar;

import android.content.DialogInterface;

import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;

import navigation.NavControllerProvider;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final EditProfileFragment fragment;

    public DismissDialogListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int requestCode = EditProfileFragment.REQUEST_CODE;
        EditProfileFragment editProfileFragment = this.fragment;
        // Fails fast if the listener was built with a null fragment, before the dialog is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        // Closing the dialog first means it is gone before the controller's call runs.
        dialogInterface.dismiss();
        NavControllerProvider.navControllerOf(editProfileFragment).q();
    }
}
