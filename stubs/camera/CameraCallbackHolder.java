// Stand-in for the QR reader library's detector callback holder (github.nisrulz qreader, not served) under the name camera.CameraCallbackHolder: the frame callback, swapped under its lock.
package camera;

public class CameraCallbackHolder {
    /** Guards callback: frames read it on the camera thread. */
    public final Object lock = new Object();

    /** What each detected frame is handed to (null: frames are dropped). */
    public Object callback;

    public void setCallback(Object newCallback) {
        synchronized (lock) {
            callback = newCallback;
        }
    }

    public Object getCallback() {
        synchronized (lock) {
            return callback;
        }
    }
}
