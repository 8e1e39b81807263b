// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (part of the Google Maps stand-in: a renderer that needs Play services on a device): a RemoteException rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
