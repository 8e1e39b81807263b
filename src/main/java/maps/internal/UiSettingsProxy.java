/*
 * Wraps a remote IBinder as a client of the IUiSettingsDelegate maps interface, with all behaviour
 * in BaseBinderProxy.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class UiSettingsProxy extends BaseBinderProxy {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4);
    }
}
