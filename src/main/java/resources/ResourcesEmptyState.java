/*
 * One shared ResourcesState value with no fields, used through INSTANCE.
 */
package resources;

public final class ResourcesEmptyState extends ResourcesState {
    public static final ResourcesEmptyState INSTANCE = new ResourcesEmptyState();
}
