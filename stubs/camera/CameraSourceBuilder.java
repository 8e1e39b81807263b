// Stand-in for Google Vision's CameraSource.Builder (not served; the camera is a host device) under the name camera.CameraSourceBuilder: a camera source for the context and the detector's holder.
package camera;

import android.content.Context;

import detection.CameraCallbackHolder;
import vision.CameraSource;

public class CameraSourceBuilder {
    public final Object cameraSource;
    public final Object callbackHolder;

    public CameraSourceBuilder(Context context, CameraCallbackHolder holder) {
        this.cameraSource = new CameraSource(context);
        this.callbackHolder = holder;
    }
}
