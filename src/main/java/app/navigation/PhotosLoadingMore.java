/*
 * A PrivaRioState without fields, normally used through its shared INSTANCE.
 */
package app.navigation;

public final class PhotosLoadingMore extends PrivaRioState {
    public static final PhotosLoadingMore INSTANCE = new PhotosLoadingMore();
}
