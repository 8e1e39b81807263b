package resourcetype;

import com.quaderel.domain.resources.ResourceType;

/** Reads a resource's stored type text (resources.resourceType) back into its ResourceType. */
public final class ResourceTypeParser {
    private ResourceTypeParser() {
    }

    /** The type for the text; an unknown text throws IllegalArgumentException. */
    public static ResourceType parse(String value) {
        return ResourceType.fromValue(value);
    }
}
