// Stand-in for the QREader library (github.nisrulz qreader, not served; the camera is a host device): keeps the scanner's running state; a decoded code reaches the listener through deliver(data), only while scanning.
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

public class QREader {
    public static final int FRONT_CAM = 1;
    public static final int BACK_CAM = 0;

    private final QRDataListener listener;
    private boolean running;
    private boolean released;

    /** The library's own settings under their short names: context, log tag, autofocus, detector holder, facing, preview size, camera source. */
    public final Context f;
    public final String a = "QREader";
    public boolean j;
    public final detection.CameraCallbackHolder i = new detection.CameraCallbackHolder();
    public final int d;
    public final int b;
    public final int c;
    public vision.CameraSource h;

    private QREader(Builder builder) {
        this.listener = builder.listener;
        this.f = builder.context;
        this.j = builder.autofocus;
        this.d = builder.facing;
        this.b = builder.width;
        this.c = builder.height;
    }

    public void initAndStart(SurfaceView surfaceView) {
        start();
    }

    public void start() {
        if (!released) {
            running = true;
        }
    }

    public void stop() {
        running = false;
    }

    public boolean isCameraRunning() {
        return running;
    }

    public void releaseAndCleanup() {
        stop();
        released = true;
    }

    /** What the camera decoded: handed to the listener while the scanner runs. */
    public void deliver(String data) {
        if (running && listener != null) {
            listener.onDetected(data);
        }
    }

    public static class Builder {
        private final QRDataListener listener;
        private int facing = BACK_CAM;
        private boolean autofocus;
        private int width;
        private int height;

        private final Context context;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.listener = listener;
            this.context = context;
        }

        public Builder facing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            this.autofocus = autofocus;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public QREader build() {
            return new QREader(this);
        }
    }
}
