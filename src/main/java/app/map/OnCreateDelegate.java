/*
 * Deferred create step that hands an Activity, the map options and saved state to a remote map
 * delegate in one Binder call (transaction code 2) and reports state code 0. The saved state is
 * copied into a fresh Bundle before the call and the copy is written back afterwards, so whatever
 * the remote side puts into it reaches the caller's Bundle.
 */
package app.map;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import b5.MapDelegateProxy;
import c5.ClickableSpanHelper;
import h5.ParcelUtils;
import m5.DelegateHolder;
import m5.DelegateState;

public final class OnCreateDelegate implements LifecycleDelegate {
    public final Activity activity;
    public final Bundle mapOptionsBundle;
    public final Bundle savedInstanceState;
    public final DelegateHolder lifecycleDelegate;

    public OnCreateDelegate(DelegateHolder delegateHolder, Activity activity, Bundle bundle, Bundle bundle2) {
        this.lifecycleDelegate = delegateHolder;
        this.activity = activity;
        this.mapOptionsBundle = bundle;
        this.savedInstanceState = bundle2;
    }

    @Override
    public final void dispatch() {
        DelegateState delegateState = this.lifecycleDelegate.state;
        Activity activity = this.activity;
        Bundle bundle = this.savedInstanceState;
        delegateState.getClass();
        // Options come from the MapOptions entry of the options bundle, which must itself be
        // non-null here.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) this.mapOptionsBundle.getParcelable("MapOptions");
        try {
            Bundle bundle2 = new Bundle();
            ClickableSpanHelper.copyBundle(bundle, bundle2);
            MapDelegateProxy mapDelegateProxy = delegateState.remote;
            FormsViewModel formsViewModel = new FormsViewModel(activity);
            Parcel data = mapDelegateProxy.obtainData();
            // The activity is wrapped so it can cross the Binder boundary as a strong interface;
            // the three values are written in the order the remote side reads them, and reordering
            // them would break the call.
            ParcelUtils.writeStrongInterface(data, formsViewModel);
            ParcelUtils.writeParcelable(data, googleMapOptions);
            ParcelUtils.writeParcelable(data, bundle2);
            mapDelegateProxy.transactVoid(data, 2);
            ClickableSpanHelper.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStateCode() {
        return 0;
    }
}
