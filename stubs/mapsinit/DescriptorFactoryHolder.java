// Stand-in for the maps SDK's initialised factory holder (part of the Google Maps stand-in: a renderer that needs Play services on a device) under the name mapsinit.DescriptorFactoryHolder.
package mapsinit;

import mapsapi.DescriptorFactory;
import mapsapi.DescriptorFactoryProxy;

public final class DescriptorFactoryHolder {
    /** Set by the maps initialisation; this stand-in is ready at once. */
    public static DescriptorFactory factory = new DescriptorFactoryProxy();

    private DescriptorFactoryHolder() {
    }
}
