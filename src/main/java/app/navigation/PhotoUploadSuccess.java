/*
 * A PrivaRioState without fields, normally used through its shared INSTANCE.
 */
package app.navigation;

public final class PhotoUploadSuccess extends PrivaRioState {
    public static final PhotoUploadSuccess INSTANCE = new PhotoUploadSuccess();
}
