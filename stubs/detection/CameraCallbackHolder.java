// Stand-in for the QR reader library's detector holder (github.nisrulz qreader over Google Vision, not served; the camera is a host device) under the name detection.CameraCallbackHolder: the frame callback under its lock, and the detector's handle.
package detection;

public class CameraCallbackHolder extends camera.CameraCallbackHolder {

    /** The barcode detector: its handle is there when the detector works (the stand-in's always does). */
    public final Detector delegate = new Detector();

    public static final class Detector {
        private final Object handle = new Object();

        public Object getHandle() {
            return handle;
        }
    }
}
