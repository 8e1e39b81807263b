package app.account;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.authorization.DeleteAccountUseCase;

import disposal.DisposableBag;

import events.LiveEvent;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

/**
 * Holds the delete-account use case and the events the screen observes for success and failure.
 */
public final class DeleteAccountViewModel extends ViewModel {

    public final DeleteAccountUseCase deleteAccountUseCase;
    public final ResourceProvider resourceProvider;
    public final DisposableBag disposables;
    public final h0_2 resultLiveData;
    public final LiveEvent successEvent;
    public final LiveEvent errorEvent;

    public DeleteAccountViewModel(final Context context, DeleteAccountUseCase _deleteAccountUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_deleteAccountUseCase, "_deleteAccountUseCase");
        this.deleteAccountUseCase = _deleteAccountUseCase;
        // Subscriptions gathered here are disposed together in onCleared.
        this.disposables = new DisposableBag(0);
        this.resultLiveData = new h0_2(1);
        this.successEvent = new LiveEvent();
        this.errorEvent = new LiveEvent();
        this.resourceProvider = new ResourceProvider(context);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    /** Shows and hides the screen's progress while a delete runs (the retry action's observer posts to it). */
    public final LiveEvent progressEvent = new LiveEvent();

    /**
     * Whether an administrator is signed in as this user; nothing in this app signs in that way, so
     * it holds false and the account actions show.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> isImpersonating = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
}
