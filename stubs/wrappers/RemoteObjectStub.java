// Stand-in for Play services' ObjectWrapper stub (part of the Google Maps stand-in) under the name wrappers.RemoteObjectStub: a local binder around an object; asInterface gives it back.
package wrappers;

import android.os.Binder;
import android.os.IBinder;

public class RemoteObjectStub extends Binder implements RemoteObject {
    private final Object wrapped;

    public RemoteObjectStub(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Object unwrap() {
        return wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof RemoteObject) {
            return (RemoteObject) binder;
        }
        throw new IllegalArgumentException("not a local object wrapper: " + binder);
    }
}
