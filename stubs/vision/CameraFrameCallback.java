// Stand-in for Google Vision's CameraSource frame processor (not served; the camera is a host device) under the name vision.CameraFrameCallback: hands the source's frames to the detector's holder.
package vision;

import detection.CameraCallbackHolder;

public class CameraFrameCallback {
    public final CameraSource source;
    public final CameraCallbackHolder holder;

    public CameraFrameCallback(CameraSource source, CameraCallbackHolder holder) {
        this.source = source;
        this.holder = holder;
    }
}
