/*
 * Wraps a remote IBinder as a client of the ICameraUpdateFactoryDelegate maps interface, with all
 * behaviour in BaseBinderProxy.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class CameraUpdateFactoryProxy extends BaseBinderProxy {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
    }
}
