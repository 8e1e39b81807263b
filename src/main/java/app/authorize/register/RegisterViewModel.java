/*
 * Keeps the validation state for the first step of the registration form.
 * observeFirstStepRegistration sends five text streams through their validation use cases. First
 * and last name results are mapped and posted to their own holders, while email, password and
 * repeat-password results go to separate observer objects. The combined result sets the form-wide
 * holder to TermsAcceptedViewAction or TermsNotAcceptedViewAction, and failures are posted to
 * errorLiveData. The form subscription is kept in disposableBag, which onCleared disposes.
 */
package app.authorize.register;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import disposables.DisposableBag;
import app.base.networkobserver.NetworkErrorLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import storage.StorageRepository;

public final class RegisterViewModel extends ViewModel {
    public final StorageRepository storageRepository;
    public final FirstNameValidationUseCase firstNameValidationUseCase;
    public final LastNameValidationUseCase lastNameValidationUseCase;
    public final EmailValidationUseCase emailValidationUseCase;
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final RepeatPasswordValidationUseCase repeatPasswordValidationUseCase;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final SchedulerProvider schedulersFacade;
    public final h0_2 firstNameValid;
    public final h0_2 lastNameValid;
    public final h0_2 emailValid;
    public final h0_2 passwordValid;
    public final h0_2 repeatPasswordValid;
    public final h0_2 credentialsValid;
    public final h0_2 formValid;
    public final NetworkErrorLiveData errorLiveData;
    public final NetworkErrorLiveData messageLiveData;
    public final DisposableBag disposableBag;

    public RegisterViewModel(StorageRepository _storageRepository, FirstNameValidationUseCase _firstNameValidationUseCase, LastNameValidationUseCase _lastNameValidationUseCase, EmailValidationUseCase _emailValidationUseCase, PasswordValidationUseCase _passwordValidationUseCase, RepeatPasswordValidationUseCase _repeatPasswordValidationUseCase, CredentialsValidationUseCase _credentialsValidationUseCase, SchedulerProvider _schedulersFacade) {
        super();
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_firstNameValidationUseCase, "_firstNameValidationUseCase");
        Intrinsics.checkNotNullParameter(_lastNameValidationUseCase, "_lastNameValidationUseCase");
        Intrinsics.checkNotNullParameter(_emailValidationUseCase, "_emailValidationUseCase");
        Intrinsics.checkNotNullParameter(_passwordValidationUseCase, "_passwordValidationUseCase");
        Intrinsics.checkNotNullParameter(_repeatPasswordValidationUseCase, "_repeatPasswordValidationUseCase");
        Intrinsics.checkNotNullParameter(_credentialsValidationUseCase, "_credentialsValidationUseCase");
        Intrinsics.checkNotNullParameter(_schedulersFacade, "_schedulersFacade");
        this.storageRepository = _storageRepository;
        this.firstNameValidationUseCase = _firstNameValidationUseCase;
        this.lastNameValidationUseCase = _lastNameValidationUseCase;
        this.emailValidationUseCase = _emailValidationUseCase;
        this.passwordValidationUseCase = _passwordValidationUseCase;
        this.repeatPasswordValidationUseCase = _repeatPasswordValidationUseCase;
        this.credentialsValidationUseCase = _credentialsValidationUseCase;
        this.schedulersFacade = _schedulersFacade;
        // Every holder is created with the same argument, 1. The getters below return these same
        // objects cast to the type the screen observes.
        this.firstNameValid = new h0_2(1);
        this.lastNameValid = new h0_2(1);
        this.emailValid = new h0_2(1);
        this.passwordValid = new h0_2(1);
        this.repeatPasswordValid = new h0_2(1);
        this.credentialsValid = new h0_2(1);
        this.formValid = new h0_2(1);
        // These are two separate instances. errorLiveData receives failures of the combined form
        // stream, while messageLiveData is only exposed through getMessageEvent in this class.
        this.errorLiveData = new NetworkErrorLiveData();
        this.messageLiveData = new NetworkErrorLiveData();
        // Each call of observeFirstStepRegistration adds one more subscription here. Calling it
        // twice therefore leaves both subscriptions active until onCleared.
        this.disposableBag = new DisposableBag(0);
    }

    @Override
    public final void onCleared() {
        // Disposing here stops the form subscription, so its callbacks no longer write to the
        // holders after the ViewModel is cleared.
        this.disposableBag.dispose();
    }

    // The members that the screen (RegisterFragment) and its result callbacks (FirstStepObserver*) call.

    /** What the first name field shows (a register.ValidationViewAction). */
    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getFirstNameError() {
        return (androidx.lifecycle.j0_2) this.firstNameValid;
    }

    /**
     * Like the first-name getter, this and the next getters cast their field without copying it.
     * The screen therefore observes the very holder that the validation callbacks write to.
     */
    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getLastNameError() {
        return (androidx.lifecycle.j0_2) this.lastNameValid;
    }

    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getEmailError() {
        return (androidx.lifecycle.j0_2) this.emailValid;
    }

    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getPasswordError() {
        return (androidx.lifecycle.j0_2) this.passwordValid;
    }

    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getRepeatPasswordError() {
        return (androidx.lifecycle.j0_2) this.repeatPasswordValid;
    }

    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getCredentialsError() {
        return (androidx.lifecycle.j0_2) this.credentialsValid;
    }

    /** The whole form: TermsAcceptedViewAction once every field is valid, else TermsNotAcceptedViewAction. */
    public final androidx.lifecycle.j0_2<register.ValidationViewAction> getLoading() {
        return (androidx.lifecycle.j0_2) this.formValid;
    }

    /** The network state of the screen's requests. */
    public final androidx.lifecycle.LiveData<app.base.networkobserver.NetworkUIModel> getNavigationEventV2() {
        // This returns errorLiveData, where observeFirstStepRegistration posts failures of the
        // combined form stream.
        return this.errorLiveData;
    }

    /** The messages of the screen's requests (the progress overlay follows it). */
    public final NetworkErrorLiveData getMessageEvent() {
        return this.messageLiveData;
    }

    /**
     * Checks the five fields of the first step as their texts come: each field's result goes to
     * its own state, and the form's (all five valid or not) to getLoading().
     */
    public final void observeFirstStepRegistration(io.reactivex.Observable<String> firstName,
            io.reactivex.Observable<String> lastName, io.reactivex.Observable<String> email,
            io.reactivex.Observable<String> password, io.reactivex.Observable<String> repeatPassword) {
        // Each use case receives its text stream wrapped in a ValidationStream, plus a callback
        // for the per-field result. It returns a checked stream that feeds the form-wide
        // combination below.
        streams.ValidationStream firstNameChecked = this.firstNameValidationUseCase.verifyFirstName(
                new streams.ValidationStream(firstName), result -> post(getFirstNameError(), result));
        streams.ValidationStream lastNameChecked = this.lastNameValidationUseCase.verifyLastName(
                new streams.ValidationStream(lastName), result -> post(getLastNameError(), result));
        // For email, password and repeat password, each result is cast to ValidationRule and
        // passed to a new FirstStepObserver created for that result, instead of going through
        // post(). A result of another type fails the cast with ClassCastException.
        streams.ValidationStream emailChecked = this.emailValidationUseCase.verifyEmail(
                new streams.ValidationStream(email), result -> { new com.quaderel.app.ui.global.authorize.register.FirstStepObserver1(this).invoke((validation.ValidationRule) result); return kotlin.Unit.INSTANCE; });
        streams.ValidationStream passwordChecked = this.passwordValidationUseCase.verifyPassword(
                new streams.ValidationStream(password), result -> { new com.quaderel.app.ui.global.authorize.register.FirstStepObserver2(this).invoke((validation.ValidationRule) result); return kotlin.Unit.INSTANCE; });
        // verifyRepeatPassword is static and gets both streams. The password Observable is wrapped
        // a second time in a fresh ValidationStream alongside the repeat stream.
        streams.ValidationStream repeatChecked = RepeatPasswordValidationUseCase.verifyRepeatPassword(
                new streams.ValidationStream(password), new streams.ValidationStream(repeatPassword),
                result -> { new com.quaderel.app.ui.global.authorize.register.FirstStepObserver3(this).invoke((validation.ValidationRule) result); return kotlin.Unit.INSTANCE; });
        // The five checked streams are combined, and the value that the combination emits decides
        // the form state set below.
        reactive.EventStream<Object> form = CredentialsValidationUseCase.combineValidations(
                firstNameChecked, lastNameChecked, emailChecked, passwordChecked, repeatChecked);
        // Only an emitted value equal to Boolean.TRUE gives TermsAcceptedViewAction. False, null
        // or any non-Boolean value gives TermsNotAcceptedViewAction.
        this.disposableBag.add(form.subscribe(
                valid -> getLoading().i(Boolean.TRUE.equals(valid)
                        ? register.TermsAcceptedViewAction.INSTANCE
                        : register.TermsNotAcceptedViewAction.INSTANCE),
                failure -> this.errorLiveData.postError(failure)));
    }

    /**
     * Maps the rule to a ValidationViewAction with UIMapper and passes it to the holder. The
     * result must be a ValidationRule, or the cast throws ClassCastException. It returns Unit, as
     * the other result callbacks do.
     */
    private static Object post(androidx.lifecycle.j0_2<register.ValidationViewAction> state, Object result) {
        state.i(com.quaderel.app.ui.UIMapper.INSTANCE.toValidationViewAction((validation.ValidationRule) result));
        return kotlin.Unit.INSTANCE;
    }
}
