/*
 * Client-side proxy for a remote object exposed under the IObjectWrapper interface descriptor.
 */
package app.map;

import android.os.IBinder;

import b5.MapDelegateProxy;

public final class ObjectWrapperBinder extends MapDelegateProxy implements ObjectWrapperInterface {
    public ObjectWrapperBinder(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
