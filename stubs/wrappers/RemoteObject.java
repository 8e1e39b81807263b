// Stand-in for Play services' IObjectWrapper (part of the Google Maps stand-in) under the name wrappers.RemoteObject: an object handed across the maps binder.
package wrappers;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
    /** The wrapped object (a marker image's bitmap). */
    Object unwrap();
}
