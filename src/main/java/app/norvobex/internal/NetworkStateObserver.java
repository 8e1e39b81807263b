/*
 * Extends ErrorAwareObserver, passing its two NetworkErrorLiveData values and the mode to the
 * superclass, and uses a kind number to choose how the afterError and onItem hooks treat each
 * error and item. Here the hooks only check their argument: errors for null and, for some kinds,
 * items for being a Boolean.
 */
package app.norvobex.internal;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver extends ErrorAwareObserver {
    public final int kind;

    /**
     * The kind is stored after super() returns, so a hook that the superclass calls during its own
     * construction sees kind 0.
     */
    public NetworkStateObserver(NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2, NetworkObserverMode networkObserverMode, int i) {
        super(networkErrorLiveData, networkErrorLiveData2, networkObserverMode);
        this.kind = i;
    }

    /** The observer that only reports loading and errors (kind 0: the item is ignored). */
    public NetworkStateObserver(NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2, NetworkObserverMode networkObserverMode) {
        this(networkErrorLiveData, networkErrorLiveData2, networkObserverMode, 0);
    }

    /**
     * For every kind, 6 included, the only effect is to throw when the error is null.
     */
    @Override
    public final void afterError(Throwable th) {
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(th, "error");
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                return;
        }
    }

    /**
     * Kinds 1, 5, 6, 9, 10, 11, 12 and 15 unbox the item as a Boolean, so an item of another type
     * throws ClassCastException and a null item throws NullPointerException; the value is not
     * kept. Every other kind, 0 among them, accepts any item.
     */
    @Override
    public final void onItem(Object item) {
        switch (this.kind) {
            case 1:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 5:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 6:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 9:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 10:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 11:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 12:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            case 15:
                {
                    ((Boolean) item).booleanValue();
                    return;
                }
            default:
                return;
        }
    }
}
