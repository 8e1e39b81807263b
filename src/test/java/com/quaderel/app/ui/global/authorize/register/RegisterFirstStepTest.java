/*
 * Drives RegisterViewModel's first sign-up step from five PublishSubjects, one per field, wired by
 * observeFirstStepRegistration in setUp. The view model gets one validation use case per field,
 * plus CredentialsValidationUseCase and a SchedulerProvider. Its storage stub answers null to
 * every query. type pushes all five texts and idles the main looper. The tests then read each
 * field's view action and getLoading, which carries TermsAcceptedViewAction or
 * TermsNotAcceptedViewAction for the whole form.
 */
package com.quaderel.app.ui.global.authorize.register;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.authorize.register.RegisterViewModel;
import app.schedulers.SchedulerProvider;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import register.EmailInvalidViewAction;
import register.EmailValidViewAction;
import register.FirstNameInvalidViewAction;
import register.PasswordConfirmationInvalidViewAction;
import register.PasswordConfirmationValidViewAction;
import register.PasswordInvalidViewAction;
import register.TermsAcceptedViewAction;
import register.TermsNotAcceptedViewAction;

// Sign-up, step one: RegisterViewModel checks the five fields as they change (first and last
// name, email, password, the password repeated) and publishes each field's view action and
// whether the whole form may go on to the terms step.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterFirstStepTest {

    /**
     * PublishSubject replays nothing, so a text counts only once observeFirstStepRegistration has
     * subscribed in setUp.
     */
    private final PublishSubject<String> firstName = PublishSubject.create();
    private final PublishSubject<String> lastName = PublishSubject.create();
    private final PublishSubject<String> email = PublishSubject.create();
    private final PublishSubject<String> password = PublishSubject.create();
    private final PublishSubject<String> repeatPassword = PublishSubject.create();
    private RegisterViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = new RegisterViewModel(new storage.StorageRepository() {
            @Override
            public String getCurrentEventTimezone() {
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
        }, new FirstNameValidationUseCase(), new LastNameValidationUseCase(), new EmailValidationUseCase(),
                new PasswordValidationUseCase(), new RepeatPasswordValidationUseCase(),
                new CredentialsValidationUseCase(), new SchedulerProvider());
        // The subjects go in the same order as type's parameters, so type(first, last, mail, pass,
        // repeat) reaches the matching field's rule.
        viewModel.observeFirstStepRegistration(firstName, lastName, email, password, repeatPassword);
    }

    /**
     * Emits each field once, in form order, and idles only after the last one, so the asserted
     * actions reflect all five values together.
     */
    private void type(String first, String last, String mail, String pass, String repeat) {
        firstName.onNext(first);
        lastName.onNext(last);
        email.onNext(mail);
        password.onNext(pass);
        repeatPassword.onNext(repeat);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongFieldsShowTheirErrorsAndKeepTheFormClosed() {
        // Four bad inputs: an empty first name, "anna@" with no domain, a five-character password,
        // and a repeat "54321" that differs from it. "Nowak" is a valid last name, and its action
        // is not checked.
        type("", "Nowak", "anna@", "12345", "54321");
        assertSame(FirstNameInvalidViewAction.INSTANCE, viewModel.getFirstNameError().getValue());
        assertSame(EmailInvalidViewAction.INSTANCE, viewModel.getEmailError().getValue());
        assertSame(PasswordInvalidViewAction.INSTANCE, viewModel.getPasswordError().getValue());
        assertSame(PasswordConfirmationInvalidViewAction.INSTANCE,
                viewModel.getRepeatPasswordError().getValue());
        // getLoading carries the form-wide verdict here: TermsNotAcceptedViewAction means the form
        // may not go on to the terms step.
        assertSame(TermsNotAcceptedViewAction.INSTANCE, viewModel.getLoading().getValue());
    }

    @Test
    public void aCompleteFormGoesOnToTheTermsStep() {
        // Every field is filled, the address is complete and the repeat equals "secret123", so the
        // form-wide action is expected to flip to TermsAcceptedViewAction. The first-name,
        // last-name and password actions are not asserted.
        type("Anna", "Nowak", "anna@example.com", "secret123", "secret123");
        assertSame(EmailValidViewAction.INSTANCE, viewModel.getEmailError().getValue());
        assertSame(PasswordConfirmationValidViewAction.INSTANCE,
                viewModel.getRepeatPasswordError().getValue());
        assertSame(TermsAcceptedViewAction.INSTANCE, viewModel.getLoading().getValue());
    }
}
