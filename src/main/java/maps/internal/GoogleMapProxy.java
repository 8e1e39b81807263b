/*
 * Wraps a remote IBinder as a client of the IGoogleMapDelegate maps interface, with all behaviour
 * in BaseBinderProxy.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class GoogleMapProxy extends BaseBinderProxy {
    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
    }
}
