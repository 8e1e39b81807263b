// Stand-in for the maps SDK's binder wrapper of a marker listener (part of the Google Maps stand-in) under its shrunk name m5.i_2: a local binder that hands the listener across the map delegate.
package m5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import map.OnSelectedVenueChangedListener;

public final class i_2 extends Binder implements IInterface {
    public final OnSelectedVenueChangedListener listener;

    public i_2(OnSelectedVenueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
