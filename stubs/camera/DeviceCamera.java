// Stand-in for the device's camera (the camera screen's Fotoapparat library is not served and this host has no camera): a photo taken is a plain frame.
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class DeviceCamera {
    private DeviceCamera() {
    }

    /** The picture the camera takes: a grey 640 x 480 frame. */
    public static Bitmap takePicture() {
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        return picture;
    }
}
