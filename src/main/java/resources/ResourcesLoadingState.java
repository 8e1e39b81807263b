/*
 * Single ResourcesState value with no fields, exposed as the INSTANCE constant.
 */
package resources;

public final class ResourcesLoadingState extends ResourcesState {
    public static final ResourcesLoadingState INSTANCE = new ResourcesLoadingState();
}
