/*
 * Runs a form's submit step when the keyboard's action id is 6. type picks the fragment and its
 * method: 0 calls sendReminder on ForgotPasswordFragment, 1 attemptLogin on LoginFragment, 2
 * onNextClick on RegisterFragment and 3 attemptChangeEmail on ChangeEmailFragment. Any other type
 * calls submitOrObserveFields on ChangePasswordFragment. The target is cast to the class its type
 * names, so a mismatched pair throws ClassCastException on the first editor action. onEditorAction
 * returns true only when it ran a submit step; other action ids give false.
 */
package app.ui.forms;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects both the cast applied to target and the method called on it.
     */
    public final int type;
    /**
     * Held as a plain Fragment and cast in each case, so it must match type.
     */
    public final Fragment target;

    public EditorActionListener(int type, Fragment target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int type = this.type;
        Fragment fragment = this.target;
        // Stays false unless the action id is 6, so other actions are reported as not handled.
        boolean handled = false;
        // action id 6 is the IME "done" action
        switch (type) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) fragment;
                int forgotValue = ForgotPasswordFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // The boxed id is nulled unless it is 6. The branch below runs only for 6, and the
                // intValue call there has no effect on the result.
                Integer forgotAction = Integer.valueOf(i);
                if (i != 6) {
                    forgotAction = null;
                }
                if (forgotAction != null) {
                    forgotAction.intValue();
                    // Example: i = 6 sends the reminder and returns true; i = 5 does nothing and
                    // returns false.
                    forgotPasswordFragment.sendReminder();
                    handled = true;
                }
                break;
            case 1:
                LoginFragment loginFragment = (LoginFragment) fragment;
                int loginValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Integer loginAction = Integer.valueOf(i);
                if (i != 6) {
                    loginAction = null;
                }
                if (loginAction != null) {
                    loginAction.intValue();
                    loginFragment.attemptLogin();
                    handled = true;
                }
                break;
            case 2:
                RegisterFragment registerFragment = (RegisterFragment) fragment;
                int registerValue = RegisterFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                Integer registerAction = Integer.valueOf(i);
                if (i != 6) {
                    registerAction = null;
                }
                if (registerAction != null) {
                    registerAction.intValue();
                    registerFragment.onNextClick();
                    handled = true;
                }
                break;
            case 3:
                ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment) fragment;
                int emailValue = ChangeEmailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(changeEmailFragment, "this$0");
                Integer emailAction = Integer.valueOf(i);
                if (i != 6) {
                    emailAction = null;
                }
                if (emailAction != null) {
                    emailAction.intValue();
                    changeEmailFragment.attemptChangeEmail();
                    handled = true;
                }
                break;
            // Any type other than 0 to 3, negatives included, is treated as the change-password
            // form.
            default:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) fragment;
                int passwordValue = ChangePasswordFragment.defaultValue;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                Integer passwordAction = Integer.valueOf(i);
                if (i != 6) {
                    passwordAction = null;
                }
                if (passwordAction != null) {
                    passwordAction.intValue();
                    changePasswordFragment.submitOrObserveFields();
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
