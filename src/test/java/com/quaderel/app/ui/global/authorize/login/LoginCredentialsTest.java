/*
 * Feeds LoginViewModel's email and password checks from two PublishSubjects in place of the text
 * fields, wired in setUp by observeLoginCredentials. The tests read three states through
 * LoginViewModelStatesKt: getMagicLinkMode, getCredentialsInputsInProgress and getLoginState. Each
 * test types through type, which pushes both texts and idles the main looper before any state is
 * read.
 */
package com.quaderel.app.ui.global.authorize.login;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.navigation3.LoginStateEmpty;
import app.navigation3.LoginStateError;
import app.navigation3.LoginStateIdle;
import app.navigation3.LoginStateLoading;
import app.navigation3.LoginStateRetry;
import app.navigation3.LoginStateSuccess;
import app.navigation3.LoginViewModel;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;

import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The sign-in screen's field checks: LoginViewModel runs the email and password rules on each
// change and publishes a login state per field and one for the whole form (the login button).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginCredentialsTest {

    /**
     * PublishSubject hands a value only to subscribers already present, so observeLoginCredentials
     * must subscribe in setUp before any onNext, or the typed text is lost.
     */
    private final PublishSubject<String> email = PublishSubject.create();
    private final PublishSubject<String> password = PublishSubject.create();
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        // The fo.StorageRepository stub returns null for the event id, the user id and the event
        // colours.
        viewModel = new LoginViewModel(new EmailValidationUseCase(), new PasswordValidationUseCase(),
                new CredentialsValidationUseCase(), new fo.StorageRepository() {
                    @Override
                    public Integer getCurrentEventId() {
                        return null;
                    }

                    @Override
                    public String getCurrentLoggedInUserId() {
                        return null;
                    }

                    @Override
                    public com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors() {
                        return null;
                    }
                });
        LoginViewModelStatesKt.observeLoginCredentials(viewModel, email, password);
    }

    /**
     * The looper is idled only after both emissions, so the asserted states are those that follow
     * the password's value.
     */
    private void type(String emailText, String passwordText) {
        email.onNext(emailText);
        password.onNext(passwordText);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongEmailAndShortPasswordShowBothErrorsAndDisableTheButton() {
        // "anna@" has no domain part and "12345" is five characters. For these, the three states
        // are expected to be Idle, Loading and Retry.
        type("anna@", "12345");
        assertSame(LoginStateIdle.INSTANCE, LoginViewModelStatesKt.getMagicLinkMode(viewModel).getValue());
        assertSame(LoginStateLoading.INSTANCE, LoginViewModelStatesKt.getCredentialsInputsInProgress(viewModel).getValue());
        assertSame(LoginStateRetry.INSTANCE, LoginViewModelStatesKt.getLoginState(viewModel).getValue());
    }

    @Test
    public void validCredentialsClearTheErrorsAndEnableTheButton() {
        // The address keeps its leading and trailing spaces, so the expected Success, Error and
        // Empty states require the email rule to accept it with them. "secret123" is nine
        // characters.
        type("  anna@example.com ", "secret123");
        assertSame(LoginStateSuccess.INSTANCE, LoginViewModelStatesKt.getMagicLinkMode(viewModel).getValue());
        assertSame(LoginStateError.INSTANCE, LoginViewModelStatesKt.getCredentialsInputsInProgress(viewModel).getValue());
        assertSame(LoginStateEmpty.INSTANCE, LoginViewModelStatesKt.getLoginState(viewModel).getValue());
    }

    @Test
    public void magicLinkModeNeedsOnlyTheEmail() {
        // A valid email with an empty password leaves getLoginState at Retry until
        // toggleInProgress is called.
        type("anna@example.com", "");
        assertSame(LoginStateRetry.INSTANCE, LoginViewModelStatesKt.getLoginState(viewModel).getValue());
        viewModel.toggleInProgress();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame holds for Boolean.TRUE because boxing true goes through Boolean.valueOf,
        // which returns that cached instance.
        assertSame(Boolean.TRUE, viewModel.inProgressSubject.getValue());
        assertSame(LoginStateEmpty.INSTANCE, LoginViewModelStatesKt.getLoginState(viewModel).getValue());
    }
}
