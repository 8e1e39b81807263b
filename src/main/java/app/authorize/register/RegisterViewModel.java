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
import runtime.Intrinsics;
import app.schedulers.SchedulerProvider;
import storage.StorageRepository;

/**
 * Holds the registration form state: one validity holder per field, a combined credentials and
 * form flag, plus separate holders for errors and messages.
 */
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
        // Every dependency is required, and a null one fails at construction rather than during
        // the first validation.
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
        // Each validity holder is a separate instance built with the same argument 1, so fields
        // update independently of one another.
        this.firstNameValid = new h0_2(1);
        this.lastNameValid = new h0_2(1);
        this.emailValid = new h0_2(1);
        this.passwordValid = new h0_2(1);
        this.repeatPasswordValid = new h0_2(1);
        this.credentialsValid = new h0_2(1);
        this.formValid = new h0_2(1);
        // Errors and user messages use separate holders, so observers of one never receive events
        // meant for the other.
        this.errorLiveData = new NetworkErrorLiveData();
        this.messageLiveData = new NetworkErrorLiveData();
        // Subscriptions created by this model are collected here so they can all be released
        // together.
        this.disposableBag = new DisposableBag(0);
    }

    @Override
    public final void onCleared() {
        // Disposing when the model is cleared stops pending validation work from writing into
        // holders that no longer have observers.
        this.disposableBag.dispose();
    }
}
