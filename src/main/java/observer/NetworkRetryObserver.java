package observer;

import androidx.lifecycle.MutableLiveData;

import app.account.DeleteAccountViewModel;
import app.base.networkobserver.LoadingHidden;
import app.base.networkobserver.LoadingShown;
import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import settingsmodel.AccountDeletedUIModel;

/**
 * Observer of a request started from a screen's retry action: shows the loading state while it
 * runs, reports a failure to the screen's error events in the given mode, and hands the result to
 * the owner. The kind tells the call site apart (18: account deletion, whose success posts
 * AccountDeletedUIModel to the owner's result).
 */
public final class NetworkRetryObserver implements SingleObserver<Object>, Disposable {

    public final Object owner;
    public final MutableLiveData errorEvent;
    public final MutableLiveData progressEvent;
    public final NetworkObserverMode mode;
    public final int kind;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public NetworkRetryObserver(Object owner, MutableLiveData errorEvent, MutableLiveData progressEvent,
                                NetworkObserverMode mode, int kind) {
        this.owner = owner;
        this.errorEvent = errorEvent;
        this.progressEvent = progressEvent;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(upstream, d)) {
            progressEvent.setValue(LoadingShown.INSTANCE);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        progressEvent.setValue(LoadingHidden.INSTANCE);
        if (kind == 18) {
            ((DeleteAccountViewModel) owner).resultLiveData.setValue(AccountDeletedUIModel.INSTANCE);
        }
        dispose();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable error) {
        progressEvent.setValue(LoadingHidden.INSTANCE);
        // The failure is turned into its UI model as the network error live data does it.
        NetworkErrorLiveData mapped = new NetworkErrorLiveData();
        mapped.postError(error, mode);
        if (mapped.getValue() != null) {
            errorEvent.setValue(mapped.getValue());
        }
        dispose();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
