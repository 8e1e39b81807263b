/*
 * Base Rx observer that mirrors one request's lifecycle into two live data objects: subscribing
 * publishes LoadingShown, and the first item or an error publishes LoadingHidden. Errors are also
 * turned into UI models through NetworkErrorLiveData.postError, filtered by the observer's mode,
 * before the afterError hook runs. Subclasses receive the result in onItem, after which the
 * upstream is disposed, so each instance serves one subscription and one result. Because setValue
 * is used, callbacks must arrive on the main thread.
 */
package app.base.networkobserver;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

import rx.ResultObserver;

public abstract class ErrorAwareObserver<T> implements ResultObserver<T>, Disposable {

    /**
     * Held weakly so a pending request doesn't keep screen state alive; once a reference is
     * cleared, its updates are silently skipped.
     */
    public final WeakReference<NetworkErrorLiveData> networkRef;
    public final WeakReference<NetworkErrorLiveData> loadingRef;
    /**
     * Holds the upstream Disposable, or DisposableHelper.DISPOSED after dispose(), which also
     * turns any later subscription away.
     */
    public final AtomicReference<Disposable> upstream;
    public final NetworkObserverMode mode;

    public ErrorAwareObserver(@NotNull NetworkErrorLiveData networkLiveData, @NotNull NetworkErrorLiveData loadingScreenLiveData) {
        this(networkLiveData, loadingScreenLiveData, NetworkObserverMode.ALL);
    }

    public ErrorAwareObserver(@NotNull NetworkErrorLiveData networkLiveData, @NotNull NetworkErrorLiveData loadingScreenLiveData, @NotNull NetworkObserverMode _mode) {
        this.networkRef = new WeakReference<>(networkLiveData);
        this.loadingRef = new WeakReference<>(loadingScreenLiveData);
        this.upstream = new AtomicReference<>();
        this.mode = _mode;
    }

	/**
	 * Hides the loading indicator even when mode is ONLY_LOADING, because the hide happens here
	 * before postError ignores the error in that mode.
	 */
	public final void notifyError(@NotNull Throwable error, @NotNull NetworkObserverMode mode) {
		NetworkErrorLiveData loadingLiveData = loadingRef.get();
		if (loadingLiveData != null) {
			loadingLiveData.setValue(LoadingHidden.INSTANCE);
		}
		NetworkErrorLiveData errorNetworkLiveData = this.networkRef.get();
		if (errorNetworkLiveData != null) {
			errorNetworkLiveData.postError(error, mode);
		}
	}


	/**
	 * Hook for subclasses, called after the error is published and before disposal; empty by
	 * default.
	 */
	public void afterError(@NotNull Throwable error) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        notifyError(error, this.mode);
        afterError(error);
        dispose();
    }

    @Override
    public final void onNext(@NotNull T item) {
        NetworkErrorLiveData loadingLiveData = this.loadingRef.get();
        if (loadingLiveData != null) {
			loadingLiveData.setValue(LoadingHidden.INSTANCE);
        }
        this.onItem(item);
        dispose();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
		// Only the first subscription is accepted; a repeated one is disposed and reported.
		boolean firstAdded = true;
		AtomicReference<Disposable> atomicReference = this.upstream;
		while (true) {
			// Loops only when the set fails yet the slot reads null again; a non-null slot means
			// an earlier subscription or a prior dispose().
			boolean set = atomicReference.compareAndSet(null, disposable);
			if (!set) {
				if (atomicReference.get() != null) {
					firstAdded = false;
					break;
				}
			} else {
				break;
			}
		}
		if (!firstAdded) {
			disposable.dispose();
			// If dispose() ran before subscribing, the slot holds DISPOSED, so the new disposable
			// is dropped without a protocol error and loading is never shown.
			if (atomicReference.get() != DisposableHelper.DISPOSED) {
				Class cls = getClass();
				String message = "It is not allowed to subscribe with a(n) " + cls.getName() + " multiple times. Please create a fresh instance of " + cls.getName() + " and subscribe that to the target source instead.";
				Throwable e = (Throwable) new ProtocolViolationException(message);
				RxJavaPlugins.onError(e);
			}
		}
		if (firstAdded) {
            NetworkErrorLiveData loadingLiveData = this.loadingRef.get();
            if (loadingLiveData != null) {
				loadingLiveData.setValue(LoadingShown.INSTANCE);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
		return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    public abstract void onItem(@NotNull T item);

}
