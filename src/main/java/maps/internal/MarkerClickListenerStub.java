/*
 * Receives marker click calls through the maps binder interface, wraps the marker delegate in a
 * MarkerWrapper and passes it to the listener of the MarkerClickListenerImpl subclass.
 */
package maps.internal;

import android.os.Parcel;

import app.parcel.MarkerWrapper;
import binder.BaseBinderStub;
import maps.MarkerClickListenerImpl;
import mapsinternal.MarkerDelegate;
import mapsinternal.MarkerDelegateStub;

public abstract class MarkerClickListenerStub extends BaseBinderStub {

    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            MarkerClickListenerImpl markerClickListenerImpl = (MarkerClickListenerImpl) this;
            MarkerWrapper markerWrapper = new MarkerWrapper(marker);
            markerClickListenerImpl.listener.onMarkerClick(markerWrapper);
            reply.writeNoException();
            int codecInit = mapsinternal.ParcelCodec.init;
            // The reply always carries 0 after the no-exception header, whatever onMarkerClick
            // does.
            reply.writeInt(0);
            return true;
        }
        return false;
    }
}
