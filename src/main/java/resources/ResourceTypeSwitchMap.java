package resources;

import com.quaderel.domain.resources.ResourceType;

// Maps ResourceType ordinals to the case numbers used by switches over the type.
public abstract class ResourceTypeSwitchMap {
    /**
     * Case numbers start at 1 so that 0 marks an ordinal with no case; WWW maps to 1 and HTML to
     * 2.
     */
    public static final int[] $SwitchMap$com$quaderel$domain$resources$ResourceType;

    static {
        int[] mapping = new int[ResourceType.values().length];
        // Each constant is guarded separately, so a ResourceType missing one of them still maps
        // the other and leaves that entry at 0.
        try {
            mapping[ResourceType.WWW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$resources$ResourceType = mapping;
    }
}
