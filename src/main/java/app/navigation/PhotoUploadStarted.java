/*
 * A PrivaRioState without fields, normally used through its shared INSTANCE.
 */
package app.navigation;

public final class PhotoUploadStarted extends PrivaRioState {
    public static final PhotoUploadStarted INSTANCE = new PhotoUploadStarted();
}
