/*
 * Keeps the state of the email confirmation screen across configuration changes and owns the
 * subscriptions started from it. The click listener passes sendEvent and navigateEvent to the
 * resend observer and adds that observer to disposables. onCleared then disposes them all
 * together.
 */
package app.emailconfirmation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposal.DisposableBag;
import kotlin.jvm.internal.Intrinsics;
import app.base.networkobserver.NetworkErrorLiveData;
import app.registration.ResendEmailConfirmationUseCase;
import storage.StorageRepository;

public final class EmailConfirmationViewModel extends ViewModel {
    public final StorageRepository storageRepository;
    public final ResendEmailConfirmationUseCase resendEmailConfirmationUseCase;
    public final DisposableBag disposables;
    public final MutableLiveData<Integer> errorState;
    public final MutableLiveData<Integer> viewState;
    public final NetworkErrorLiveData sendEvent;
    public final NetworkErrorLiveData navigateEvent;
    /** The resend's outcome for the screen (DismissNavEvent: the email was sent again). */
    public final androidx.lifecycle.h0_2 resendState = new androidx.lifecycle.h0_2(1);

    public EmailConfirmationViewModel(StorageRepository storageRepository, ResendEmailConfirmationUseCase resendEmailConfirmationUseCase) {
        // Both dependencies are rejected with an exception if null, before any field is assigned.
        Intrinsics.checkNotNullParameter(storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(resendEmailConfirmationUseCase, "_resendEmailConfirmationUseCase");
        this.storageRepository = storageRepository;
        this.resendEmailConfirmationUseCase = resendEmailConfirmationUseCase;
        this.disposables = new DisposableBag(0);
        // Starts empty: the screen takes each value of it as its state (an Integer there fails the cast).
        this.errorState = new MutableLiveData<>();
        // viewState starts with the value 1, so an observer attached before any update receives 1
        // at once.
        this.viewState = new MutableLiveData<>(1);
        this.sendEvent = new NetworkErrorLiveData();
        this.navigateEvent = new NetworkErrorLiveData();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.disposables.dispose();
    }
}
