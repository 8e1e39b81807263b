/*
 * Backs an email change form. It keeps three validation use cases for the form, and
 * attemptChangeEmail sends the email and password through ChangeEmailUseCase. The result is
 * watched by an ErrorAwareObserver built over emailErrorEvents and passwordErrorEvents, which
 * passes EmailChangeCompleted to errorState on success. Every such observer is added to
 * loadingState, the DisposableBag that b() clears, and getCompositeDisposable hands the same bag
 * to the screen.
 */
package app.settings.email;

import androidx.annotation.NonNull;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;

import disposable.DisposableBag;

import email.ChangeEmailArgument;

import emailchange.EmailChangeResponse;
import emailchange.EmailChangeSuccess;

public final class ChangeEmailViewModel extends a1_2 {
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final EmailValidationUseCase emailValidationUseCase;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final ChangeEmailUseCase changeEmailUseCase;
    public final DisposableBag loadingState;

    public final h0_2 errorState;
    /** errorState under the name the change's result handler posts to (EmailChangeCompleted). */
    public final h0_2 changeEmailState;
    public final j0_2<Boolean> emailFieldState;
    public final j0_2<Boolean> passwordFieldState;
    public final NetworkErrorLiveData emailErrorEvents;
    public final NetworkErrorLiveData passwordErrorEvents;
    public final j0_2<Boolean> resultState;

    public ChangeEmailViewModel(
            @NonNull PasswordValidationUseCase passwordValidationUseCase,
            @NonNull EmailValidationUseCase emailValidationUseCase,
            @NonNull CredentialsValidationUseCase credentialsValidationUseCase,
            @NonNull ChangeEmailUseCase changeEmailUseCase
    ) {
        super();
        this.loadingState = new DisposableBag(0);
        this.errorState = new h0_2(1);
        // Both fields refer to the same object, so anything posted through errorState is what
        // changeEmailState shows.
        this.changeEmailState = this.errorState;
        this.emailErrorEvents = new NetworkErrorLiveData();
        this.passwordErrorEvents = new NetworkErrorLiveData();
        this.emailFieldState = new j0_2();
        this.passwordFieldState = new j0_2();
        this.resultState = new j0_2();

        this.passwordValidationUseCase = passwordValidationUseCase;
        this.emailValidationUseCase = emailValidationUseCase;
        this.credentialsValidationUseCase = credentialsValidationUseCase;
        this.changeEmailUseCase = changeEmailUseCase;
    }

    /**
     * Sends the change. Success posts EmailChangeCompleted to errorState (the screen shows the
     * success message); a failure goes to emailErrorEvents (a wrong password comes as
     * NotAuthenticated), the progress to passwordErrorEvents.
     */
    public final void attemptChangeEmail(@NonNull String email, @NonNull String password) {
        ErrorAwareObserver<EmailChangeResponse> observer =
                new ErrorAwareObserver<EmailChangeResponse>(emailErrorEvents, passwordErrorEvents, NetworkObserverMode.ALL) {
                    @Override
                    public void onItem(@NonNull EmailChangeResponse response) {
                        // An identity check against the success singleton: any other response
                        // returns from onItem without posting anything.
                        if (response == EmailChangeSuccess.INSTANCE) {
                            errorState.i(EmailChangeCompleted.INSTANCE);
                        }
                    }
                };
        // The email and password go to the use case exactly as given, and this method does no
        // validation of its own.
        changeEmailUseCase.execute(new ChangeEmailArgument(email, password)).subscribe(observer);
        // The observer is added after subscribing, so each call adds one more observer to the bag,
        // and b()'s clear reaches all of them.
        loadingState.add(observer);
    }

    @Override
    public final void b() {
        // Clears the one bag shared by attemptChangeEmail and getCompositeDisposable, so both sets
        // of subscriptions end together.
        loadingState.clear();
    }

    // The names that the screen (ChangeEmailFragment) reads.

    /** The subscriptions of the form's field checks, disposed with the view model. */
    public final DisposableBag getCompositeDisposable() {
        // Returns loadingState itself, so the screen's subscriptions and the email change share
        // one bag.
        return this.loadingState;
    }

    /** Combines the field checks into whether the whole form is valid. */
    public final CredentialsValidationUseCase getValidationCombiner() {
        // Returns the injected use case itself, not a copy.
        return this.credentialsValidationUseCase;
    }
}
