/*
 * Wraps a remote IBinder as a client of the IMapFragmentDelegate maps interface, with all
 * behaviour in BaseBinderProxy.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class MapFragmentProxy extends BaseBinderProxy {
    public MapFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
    }
}
