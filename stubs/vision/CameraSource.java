// Stand-in for Google Vision's CameraSource (not served; the camera is a host device) under the name vision.CameraSource: the settings the QR reader gives it (autofocus, facing, preview size, frame callback); it opens no camera.
package vision;

import android.content.Context;

public class CameraSource {
    public final Context context;
    /** Autofocus. */
    public boolean i;
    /** Facing: 0 back, 1 front. */
    public int d;
    /** Preview width and height. */
    public int g;
    public int h;
    /** What each camera frame is handed to. */
    public Object k;

    public CameraSource(Context context) {
        this.context = context;
    }
}
