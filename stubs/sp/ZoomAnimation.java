// Stand-in for TouchImageView's DoubleTapZoom runnable (com.ortiz.touchview, not served) under the name sp.ZoomAnimation: zooms the view to a target over half a second.
package sp;

import android.os.SystemClock;

import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;

public final class ZoomAnimation implements Runnable {
    static final long ZOOM_TIME = 500L;

    public final TouchImageView view;
    public final float targetZoom;
    public final float focusX;
    public final float focusY;
    public final boolean stretchImageToSuper;
    private final float startZoom;
    private final long startTime;

    public ZoomAnimation(TouchImageView view, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
        this.view = view;
        this.targetZoom = targetZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretchImageToSuper = stretchImageToSuper;
        this.startZoom = view.getCurrentZoom();
        this.startTime = SystemClock.uptimeMillis();
        TouchImageView.c(view, ImageActionState.ANIMATE_ZOOM);
    }

    @Override
    public void run() {
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) ZOOM_TIME);
        // Eases in and out, as the library's accelerate-decelerate interpolator.
        float eased = (float) (Math.cos((t + 1) * Math.PI) / 2.0f) + 0.5f;
        view.setZoom(startZoom + (targetZoom - startZoom) * eased, focusX, focusY);
        if (t < 1f) {
            view.postOnAnimation(this);
        } else {
            TouchImageView.c(view, ImageActionState.NONE);
        }
    }
}
