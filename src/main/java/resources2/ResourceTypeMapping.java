/*
 * Maps each ResourceType ordinal to a small case number: WWW to 1, HTML to 2, and every other
 * constant to 0.
 */
package resources2;

import com.quaderel.domain.resources.ResourceType;

// Switch table for ResourceType.
public abstract class ResourceTypeMapping {
    public static final int[] $SwitchMap$com$quaderel$domain$resources$ResourceType;

    static {
        int[] mapping = new int[ResourceType.values().length];
        // If a constant is missing from the enum at run time, the NoSuchFieldError is swallowed
        // and its entry stays 0.
        try {
            mapping[ResourceType.WWW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$resources$ResourceType = mapping;
    }
}
