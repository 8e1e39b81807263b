/*
 * Click handler for the forgot-password screen. Type 0 sends the reminder through the fragment.
 * Any other type calls q on the navigation controller found for the fragment.
 */
package app.ui.forms;

import android.view.View;

import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavControllerProvider;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int type;

    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int type) {
        this.type = type;
        this.fragment = forgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        switch (type) {
            case 0:
                int i = ForgotPasswordFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // The fragment sends the reminder itself, as the keyboard done action in
                // EditorActionListener also does.
                forgotPasswordFragment.sendReminder();
                return;
            // Every type other than 0 takes this branch.
            default:
                int noValue = ForgotPasswordFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                NavControllerProvider.findNavController(forgotPasswordFragment).q();
                return;
        }
    }
}
