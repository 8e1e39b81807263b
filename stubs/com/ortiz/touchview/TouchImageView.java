// Stand-in for MikeOrtiz's TouchImageView (com.ortiz.touchview, not served): an image view that zooms with a pinch, a double tap and flings, with the library's inner fields under their short names.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import touchlistener.OnTouchImageViewListener;

public class TouchImageView extends AppCompatImageView {
    /** A zoom of the fitted size, as the library's companion constant. */
    public static int j0 = 1;

    /** The current zoom; 1 is the image fitted to the view. */
    public float a = 1f;
    /** The smallest zoom. */
    public float F = 1f;
    /** The largest zoom (also the double tap's zoom when none is set). */
    public float I = 3f;
    /** Whether the view zooms at all. */
    public boolean g = true;
    /** What the view is doing with the image. */
    public ImageActionState D = ImageActionState.NONE;
    /** The fling running now, if any (e2.FlingRunnable). */
    public e2.FlingRunnable N;
    /** The view's width and height. */
    public int T;
    public int U;
    /** Told after every zoom or pan. */
    public OnTouchImageViewListener i0;
    /** Told of taps and double taps first. */
    public GestureDetector.OnDoubleTapListener g0;

    private float doubleTapScale;
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (g) {
                    setZoom(a * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    /** setState: what the view is doing with the image. */
    public static void c(TouchImageView view, ImageActionState state) {
        view.D = state;
    }

    public float getCurrentZoom() {
        return a;
    }

    public float getMinZoom() {
        return F;
    }

    public float getMaxZoom() {
        return I;
    }

    /** A negative value means the fitted size (zoom 1). */
    public void setMinZoom(float min) {
        F = min < 0 ? 1f : min;
    }

    public void setMaxZoom(float max) {
        I = max;
    }

    /** The largest zoom as a multiple of the smallest. */
    public void setMaxZoomRatio(float ratio) {
        I = F * ratio;
    }

    /** The zoom a double tap goes to; 0 means the largest zoom. */
    public float getDoubleTapScale() {
        return doubleTapScale;
    }

    public void setDoubleTapScale(float scale) {
        doubleTapScale = scale;
    }

    public boolean isZoomed() {
        return a != 1f;
    }

    public void resetZoom() {
        setZoom(1f, getWidth() / 2f, getHeight() / 2f);
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        i0 = listener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        g0 = listener;
    }

    /**
     * scaleImage: zooms by deltaScale around (focusX, focusY); with stretch the zoom may go a
     * quarter past the smallest and the largest (it springs back when the pinch ends).
     */
    public void l(float deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = stretch ? F * 0.75f : F;
        float upper = stretch ? I * 1.25f : I;
        applyZoom(Math.max(lower, Math.min(upper, a * deltaScale)), focusX, focusY);
    }

    /** Zooms to zoom (kept between the smallest and the largest) around the point (focusX, focusY). */
    public void setZoom(float zoom, float focusX, float focusY) {
        applyZoom(Math.max(F, Math.min(I, zoom)), focusX, focusY);
    }

    /** Moves the zoomed image by (dx, dy); the fitted image does not move. */
    public void panBy(float dx, float dy) {
        if (a == 1f) {
            return;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        if (i0 != null) {
            i0.onMove();
        }
    }

    private void applyZoom(float zoom, float focusX, float focusY) {
        if (zoom == 1f) {
            imageMatrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            imageMatrix.setScale(zoom, zoom, focusX, focusY);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(imageMatrix);
        }
        a = zoom;
        if (i0 != null) {
            i0.onMove();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        T = w;
        U = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
