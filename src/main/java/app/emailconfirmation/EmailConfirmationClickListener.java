/*
 * Handles clicks on the email confirmation screen, with the constructor's action code choosing the
 * behavior. Action 0 closes the host activity with an OK result, 1 asks the server to resend the
 * confirmation email, and any other value opens the login screen. Each branch reads the fragment's
 * navigation arguments or view model when the click happens, not when the listener is built.
 */
package app.emailconfirmation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.kongresmeblarstwa.R;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import rxwrappers.ResultObserver;
import app.registration.ResendEmailConfirmationDomainBody;
import app.registration.ResendEmailConfirmationUseCase;

public final class EmailConfirmationClickListener implements View.OnClickListener {
    public final int action;
    public final EmailConfirmationFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmailConfirmationFragment emailConfirmationFragment = this.fragment;
        switch (this.action) {
            case 0:
                int ignoredClose = EmailConfirmationFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(emailConfirmationFragment, "this$0");
                Activity hostActivity = emailConfirmationFragment.getHostActivity();
                if (hostActivity != null) {
                    // -1 is Activity.RESULT_OK, and it is set before finish so that the result is
                    // delivered. Each getHostActivity result is null-checked separately, so a null
                    // host makes this branch do nothing.
                    hostActivity.setResult(-1);
                }
                Activity hostActivity2 = emailConfirmationFragment.getHostActivity();
                if (hostActivity2 != null) {
                    hostActivity2.finish();
                    return;
                }
                return;
            case 1:
                int ignoredResend = EmailConfirmationFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(emailConfirmationFragment, "this$0");
                EmailConfirmationViewModel emailConfirmationViewModel = emailConfirmationFragment.getViewModel();
                EmailConfirmationFragmentArgs args = (EmailConfirmationFragmentArgs) emailConfirmationFragment.navArgsLazy.getValue();
                // The address comes from the screen's email argument, which fromBundle guarantees
                // is non-null.
                String email = args.email;
                Intrinsics.checkNotNullParameter(email, "email");
                ResendEmailConfirmationDomainBody body = new ResendEmailConfirmationDomainBody(email);
                ResendEmailConfirmationUseCase useCase = emailConfirmationViewModel.resendEmailConfirmationUseCase;
                Single single = useCase.prepare(((RestApiManager) useCase.restDomainRepository).resendEmailConfirmation(body));
                ResultObserver observer = new ResultObserver(emailConfirmationViewModel, emailConfirmationViewModel.sendEvent, emailConfirmationViewModel.navigateEvent, 12);
                single.subscribe(observer);
                // Adding the observer to the view model's bag ties the request to the view model's
                // lifetime, because onCleared disposes the bag and this observer with it.
                emailConfirmationViewModel.disposables.add(observer);
                return;
            default:
                int ignoredLogin = EmailConfirmationFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(emailConfirmationFragment, "this$0");
                // Popping inclusively up to loginFragment removes any existing login entry and
                // everything above it. The back stack then holds one login screen rather than a
                // second copy.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build();
                ViewTag sourceViewTag = ((EmailConfirmationFragmentArgs) emailConfirmationFragment.navArgsLazy.getValue()).sourceViewTag;
                // Only the source tag is carried over; eventId -1 and a null authorization mode
                // are passed as fixed values.
                ActionEmailConfirmationFragmentToLoginFragment directions = new ActionEmailConfirmationFragmentToLoginFragment(sourceViewTag, -1, null);
                NavHostFragment.findNavController(emailConfirmationFragment).navigate(directions, navOptions);
                return;
        }
    }

    public EmailConfirmationClickListener(EmailConfirmationFragment emailConfirmationFragment, int action) {
        this.action = action;
        this.fragment = emailConfirmationFragment;
    }
}
