/*
 * Receives the map-ready call through the maps binder interface. It turns the passed binder into a
 * GoogleMapProxy, wraps that in an h3_2 and hands it to the callback of the MapReadyCallbackImpl
 * subclass.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.h3_2;

import binder.BaseBinderStub;
import maps.MapReadyCallbackImpl;

public abstract class MapReadyCallbackStub extends BaseBinderStub {

    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        MapReadyCallbackImpl mapReadyCallbackImpl;
        if (code == 1) {
            IInterface queryLocalInterface;

            IBinder iBinder = data.readStrongBinder();

            GoogleMapProxy googleMap;
            // A null binder gives a null proxy, and a GoogleMapProxy already present in this
            // process is reused. Any other binder gets a new proxy.
            if (iBinder == null) {
                googleMap = null;
            } else {
                queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (queryLocalInterface instanceof GoogleMapProxy) {
                    googleMap = (GoogleMapProxy) queryLocalInterface;
                } else {
                    googleMap = new GoogleMapProxy(iBinder);
                }
            }

            mapReadyCallbackImpl = (MapReadyCallbackImpl) this;
            h3_2 map = new h3_2(googleMap);
            mapReadyCallbackImpl.callback.onMapReady(map);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
