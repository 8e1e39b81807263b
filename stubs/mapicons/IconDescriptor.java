// Stand-in for the maps SDK's BitmapDescriptor as the icon mapper builds it (Play services maps, not served) under the name mapicons.IconDescriptor: the marker image behind its object wrapper.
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
