// Stand-in for the maps SDK's bitmap descriptor factory binder (part of the Google Maps stand-in: a renderer that needs Play services on a device) under the name mapsapi.DescriptorFactoryProxy: fromBitmap (code 6) wraps the bitmap in a local object binder.
package mapsapi;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxy;
import wrappers.RemoteObjectStub;

public class DescriptorFactoryProxy extends RemoteProxy implements DescriptorFactory {

    @Override
    protected void onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != FROM_BITMAP) {
            throw new RemoteException("unsupported descriptor call " + code);
        }
        Bitmap bitmap = ParcelUtils.readParcelable(data, Bitmap.CREATOR);
        reply.writeStrongBinder(new RemoteObjectStub(bitmap));
    }
}
