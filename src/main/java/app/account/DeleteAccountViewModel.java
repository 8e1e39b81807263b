package app.account;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.authorization.DeleteAccountUseCase;

import disposal.DisposableBag;

import events.LiveEvent;

import internal.Intrinsics;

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
}
