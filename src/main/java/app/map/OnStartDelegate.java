/*
 * Deferred start step that forwards saved state to a remote map delegate in transaction 3 and
 * reports state code 1, copying the caller's Bundle in before the call and back out after it.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import b5.MapDelegateProxy;
import c5.ClickableSpanHelper;
import h5.ParcelUtils;
import m5.DelegateHolder;
import m5.DelegateState;

public final class OnStartDelegate implements LifecycleDelegate {
    public final Bundle savedState;
    public final DelegateHolder lifecycleDelegate;

    public OnStartDelegate(DelegateHolder delegateHolder, Bundle bundle) {
        this.lifecycleDelegate = delegateHolder;
        this.savedState = bundle;
    }

    @Override
    public final void dispatch() {
        DelegateState delegateState = this.lifecycleDelegate.state;
        Bundle bundle = this.savedState;
        delegateState.getClass();
        try {
            Bundle bundle2 = new Bundle();
            ClickableSpanHelper.copyBundle(bundle, bundle2);
            Bundle bundle3 = delegateState.fragment.arguments;
            // When the fragment's arguments carry MapOptions they are added to the copy; null
            // arguments or a missing key leave it unchanged. Because the copy is written back at
            // the end, MapOptions then also appears in the caller's Bundle.
            if (bundle3 != null && bundle3.containsKey("MapOptions")) {
                ClickableSpanHelper.putParcelable(bundle2, "MapOptions", bundle3.getParcelable("MapOptions"));
            }
            MapDelegateProxy mapDelegateProxy = delegateState.remote;
            Parcel data = mapDelegateProxy.obtainData();
            ParcelUtils.writeParcelable(data, bundle2);
            mapDelegateProxy.transactVoid(data, 3);
            ClickableSpanHelper.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStateCode() {
        return 1;
    }
}
