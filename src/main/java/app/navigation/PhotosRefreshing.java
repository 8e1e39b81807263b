package app.navigation;

/**
 * Singleton state, so compare it by reference.
 */
public final class PhotosRefreshing extends PrivaRioState {
    public static final PhotosRefreshing INSTANCE = new PhotosRefreshing();
}
