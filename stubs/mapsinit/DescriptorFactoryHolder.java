// Stand-in for the maps SDK's initialised factory holder (Play services maps, not served) under the name mapsinit.DescriptorFactoryHolder.
package mapsinit;

import mapsapi.DescriptorFactory;
import mapsapi.DescriptorFactoryProxy;

public final class DescriptorFactoryHolder {
    /** Set by the maps initialisation; this stand-in is ready at once. */
    public static DescriptorFactory factory = new DescriptorFactoryProxy();

    private DescriptorFactoryHolder() {
    }
}
