package resources;

/**
 * The resources screens' loading state (a sealed Kotlin class seen from Java): loading
 * (ResourcesLoadingState) or nothing to show (ResourcesEmptyState).
 */
public abstract class ResourcesState {
}
