// Stand-in for the maps SDK's BitmapDescriptor as the icon mapper builds it (part of the Google Maps stand-in: a renderer that needs Play services on a device) under the name mapicons.IconDescriptor: the marker image behind its object wrapper.
package mapicons;

import wrappers.RemoteObject;

public final class IconDescriptor {
    public final RemoteObject remoteObject;

    public IconDescriptor(RemoteObject remoteObject) {
        this.remoteObject = remoteObject;
    }

    /** The marker image (a bitmap). */
    public Object getImage() {
        return remoteObject == null ? null : remoteObject.unwrap();
    }
}
