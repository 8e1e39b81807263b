// Stand-in for the maps SDK's IGoogleMapDelegate proxy (part of the Google Maps stand-in) under its shrunk name n5.h_2: E obtains the request parcel, G runs a call by transaction code on the GoogleMap stand-in (14 clear, 22 setMyLocationEnabled, 32 setOnInfoWindowClickListener).
package n5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxy;

import com.google.android.gms.maps.GoogleMap;

public final class h_2 extends RemoteProxy {
    public static final int CLEAR = 14;
    public static final int SET_MY_LOCATION_ENABLED = 22;
    public static final int SET_ON_INFO_WINDOW_CLICK_LISTENER = 32;

    private final GoogleMap map;

    public h_2(GoogleMap map) {
        this.map = map;
    }

    /** obtainData. */
    public Parcel E() {
        return obtainData();
    }

    /** transact, recycling the reply (these calls answer nothing). */
    public void G(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }

    @Override
    protected void onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case CLEAR:
                map.clear();
                return;
            case SET_MY_LOCATION_ENABLED:
                map.setMyLocationEnabled(data.readInt() != 0);
                return;
            case SET_ON_INFO_WINDOW_CLICK_LISTENER: {
                IBinder binder = data.readStrongBinder();
                map.setOnInfoWindowClickListener(binder instanceof m5.i_2 ? ((m5.i_2) binder).listener : null);
                return;
            }
            default:
                throw new RemoteException("unsupported map call " + code);
        }
    }
}
