package com.quaderel.app.ui.global.authorize.register;

import static org.junit.Assert.assertEquals;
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

// Sign-up, step one: RegisterViewModel checks the five fields as they change (first and last
// name, email, password, the password repeated) and publishes each field's view action and
// whether the whole form may go on to the terms step.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterFirstStepTest {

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
        RegisterViewModelStatesKt.observeFirstStepRegistration(viewModel, firstName, lastName, email, password,
                repeatPassword);
    }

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
        type("", "Nowak", "anna@", "12345", "54321");
        assertSame(FirstNameInvalidViewAction.INSTANCE, RegisterViewModelStatesKt.getFirstNameError(viewModel).getValue());
        assertSame(EmailInvalidViewAction.INSTANCE, RegisterViewModelStatesKt.getEmailError(viewModel).getValue());
        assertSame(PasswordInvalidViewAction.INSTANCE, RegisterViewModelStatesKt.getPasswordError(viewModel).getValue());
        assertSame(PasswordConfirmationInvalidViewAction.INSTANCE,
                RegisterViewModelStatesKt.getRepeatPasswordError(viewModel).getValue());
        assertEquals(Boolean.FALSE, RegisterViewModelStatesKt.getLoading(viewModel).getValue());
    }

    @Test
    public void aCompleteFormGoesOnToTheTermsStep() {
        type("Anna", "Nowak", "anna@example.com", "secret123", "secret123");
        assertSame(EmailValidViewAction.INSTANCE, RegisterViewModelStatesKt.getEmailError(viewModel).getValue());
        assertSame(PasswordConfirmationValidViewAction.INSTANCE,
                RegisterViewModelStatesKt.getRepeatPasswordError(viewModel).getValue());
        assertEquals(Boolean.TRUE, RegisterViewModelStatesKt.getLoading(viewModel).getValue());
    }
}
