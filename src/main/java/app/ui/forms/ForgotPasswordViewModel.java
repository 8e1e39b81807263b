package app.ui.forms;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

import disposables.DisposableBag;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import domain.password.RemindPasswordInteractor;

import storage.StorageRepository;

/**
 * Holds the forgot-password use cases and the state streams the fragment observes: loading, error,
 * messages and navigation.
 */
public final class ForgotPasswordViewModel extends androidx.lifecycle.a1_2 {
    public final RemindPasswordInteractor remindPasswordUseCase;
    public final EmailValidationUseCase emailValidationUseCase;
    public final StorageRepository storageRepository;
    public final DisposableBag disposable;

    public final h0_2 error;
    public final h0_2 loading;
    public final NetworkErrorLiveData messageEvent;

    public final NetworkErrorLiveData navigationEvent;

    public ForgotPasswordViewModel(StorageRepository _storageRepository, EmailValidationUseCase _emailValidationUseCase, RemindPasswordInteractor _remindPasswordUseCase) {
        super();
        // Null dependencies fail here when the model is built, not later when a use case is first
        // called.
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_emailValidationUseCase, "_emailValidationUseCase");
        Intrinsics.checkNotNullParameter(_remindPasswordUseCase, "_remindPasswordUseCase");
        this.storageRepository = _storageRepository;
        this.emailValidationUseCase = _emailValidationUseCase;
        this.remindPasswordUseCase = _remindPasswordUseCase;
        this.disposable = new DisposableBag(0);
        this.loading = new h0_2(1);
        this.error = new h0_2(1);
        this.messageEvent = new NetworkErrorLiveData();
        this.navigationEvent = new NetworkErrorLiveData();

    }

    /**
     * Clearing the bag when the model is torn down stops pending subscriptions from reaching the
     * gone screen.
     */
    @Override // androidx.lifecycle.ViewModel
    public final void b() {
        this.disposable.clear();
    }
}
