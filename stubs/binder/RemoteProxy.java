// Stand-in for Play services' binder proxy base (part of the Google Maps stand-in) under the name binder.RemoteProxy: a request parcel out, a transaction by code, the reply parcel back.
package binder;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy {

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /** Runs the call with this code on the data (then recycled); the reply is the caller's to recycle. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            onTransact(code, data, reply);
            reply.setDataPosition(0);
        } finally {
            data.recycle();
        }
        return reply;
    }

    protected abstract void onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
