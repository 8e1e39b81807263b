/*
 * Deferred lifecycle step that forwards a no-argument call to a remote map delegate as a Binder
 * transaction. The kind chosen at construction selects the transaction code (15 for kind 0, 5
 * otherwise) and the state code reported (4 or 5). The holder's state supplies the remote proxy
 * only when dispatch runs.
 */
package app.map;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import b5.MapDelegateProxy;
import m5.DelegateHolder;
import m5.DelegateState;

public final class LifecycleEventDelegate implements LifecycleDelegate {
    public final int kind;
    public final DelegateHolder lifecycleDelegate;

    public LifecycleEventDelegate(DelegateHolder delegateHolder, int kind) {
        this.kind = kind;
        this.lifecycleDelegate = delegateHolder;
    }

    @Override
    public final void dispatch() {
        int kind = this.kind;
        DelegateHolder delegateHolder = this.lifecycleDelegate;
        switch (kind) {
            case 0:
                DelegateState delegateState = delegateHolder.state;
                // getClass() acts as a null check, so a missing state throws NullPointerException
                // before any transaction is built.
                delegateState.getClass();
                try {
                    MapDelegateProxy mapDelegateProxy = delegateState.remote;
                    Parcel data = mapDelegateProxy.obtainData();
                    mapDelegateProxy.transactVoid(data, 15);
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            default:
                DelegateState delegateState2 = delegateHolder.state;
                delegateState2.getClass();
                try {
                    MapDelegateProxy mapDelegateProxy2 = delegateState2.remote;
                    Parcel data2 = mapDelegateProxy2.obtainData();
                    mapDelegateProxy2.transactVoid(data2, 5);
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
        }
    }

    @Override
    public final int getStateCode() {
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }
}
