/*
 * Holds the forgot-password screen's state. It validates the emails the screen streams in and
 * requests a password reminder, and publishes results through four live data fields. Validity goes
 * to error, reminder success to loading, and failures to messageEvent. navigationEvent is handed
 * to the reminder's observer together with messageEvent. Each subscription made by observeEmail
 * and sendReminder is added to one DisposableBag, and b() clears that bag, disposing them
 * together. Event colours are read straight from the storage repository.
 */
package app.ui.forms;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

import disposables.DisposableBag;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import domain.password.RemindPasswordInteractor;

import storage.StorageRepository;

public final class ForgotPasswordViewModel extends androidx.lifecycle.a1_2 {
    public final RemindPasswordInteractor remindPasswordUseCase;
    public final EmailValidationUseCase emailValidationUseCase;
    public final StorageRepository storageRepository;
    public final DisposableBag disposable;

    /**
     * Despite its name this carries validity: EmptyState for a valid email, NoneState otherwise.
     */
    public final androidx.lifecycle.j0_2<ForgotPasswordUIModel> error;
    /**
     * Receives LoadingState once the reminder request succeeds.
     */
    public final androidx.lifecycle.j0_2<ForgotPasswordUIModel> loading;
    /**
     * Takes validation stream failures directly and reminder failures through the observer.
     */
    public final NetworkErrorLiveData messageEvent;

    public final NetworkErrorLiveData navigationEvent;

    public ForgotPasswordViewModel(StorageRepository _storageRepository, EmailValidationUseCase _emailValidationUseCase, RemindPasswordInteractor _remindPasswordUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_emailValidationUseCase, "_emailValidationUseCase");
        Intrinsics.checkNotNullParameter(_remindPasswordUseCase, "_remindPasswordUseCase");
        this.storageRepository = _storageRepository;
        this.emailValidationUseCase = _emailValidationUseCase;
        this.remindPasswordUseCase = _remindPasswordUseCase;
        // Collects every subscription this model makes, so one clear disposes them all.
        this.disposable = new DisposableBag(0);
        this.loading = new androidx.lifecycle.j0_2<>();
        this.error = new androidx.lifecycle.j0_2<>();
        this.messageEvent = new NetworkErrorLiveData();
        this.navigationEvent = new NetworkErrorLiveData();

    }

    @Override // androidx.lifecycle.ViewModel
    public final void b() {
        // Disposes the validation and reminder subscriptions, so none calls back into this model's
        // live data afterward.
        this.disposable.clear();
    }

    // The members that the screen (ForgotPasswordFragment) calls.

    /** The open event's colours, or null when no event is open (the screen then uses the app's). */
    public final com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors() {
        return this.storageRepository.getCurrentEventColors();
    }

    /**
     * Checks each email the screen sends: a valid one posts EmptyState (the send button is
     * enabled), any other NoneState.
     */
    public final void observeEmail(io.reactivex.Observable<String> emails) {
        Intrinsics.checkNotNullParameter(emails, "emails");
        // The callback runs for each validation result and maps only EmailValid to EmptyState.
        streams.ValidationStream checked = this.emailValidationUseCase.validate(emails, result -> {
            this.error.i(result instanceof validation.EmailValid ? EmptyState.INSTANCE : NoneState.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
        // Success values are ignored because the callback has already posted the state; a stream
        // failure goes to messageEvent.
        this.disposable.add(checked.subscribe(valid -> { }, failure -> this.messageEvent.postError(failure)));
    }

    /**
     * Asks the platform to mail a new password to [email]; once it has, posts LoadingState. The
     * progress overlay follows navigationEvent, a failure goes to messageEvent.
     */
    public final void sendReminder(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The remindPassword call is wrapped by prepareSingle before anyone subscribes.
        io.reactivex.Single<Object> request = this.remindPasswordUseCase.prepareSingle(
                this.remindPasswordUseCase.restDomainRepository.remindPassword(new domain.password.RemindPasswordDomainBody(email)));
        app.base.networkobserver.ErrorAwareObserver<Object> observer =
                new app.base.networkobserver.ErrorAwareObserver<Object>(this.messageEvent, this.navigationEvent) {
                    @Override
                    public void onItem(Object done) {
                        loading.i(LoadingState.INSTANCE);
                    }
                };
        // The observer is subscribed first and then added to the bag, so clearing the bag disposes
        // the request too.
        request.subscribe((io.reactivex.SingleObserver<Object>) observer);
        this.disposable.add(observer);
    }
}
