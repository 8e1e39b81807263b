// Stand-in for MikeOrtiz's TouchImageView (com.ortiz.touchview, not served): an image view that zooms with a pinch.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import touchlistener.OnTouchImageViewListener;

public class TouchImageView extends AppCompatImageView {
    /** The current zoom; 1 is the image fitted to the view. */
    public float a = 1f;
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private OnTouchImageViewListener touchListener;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(a * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return a;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /** A negative value means the fitted size (zoom 1). */
    public void setMinZoom(float min) {
        minZoom = min < 0 ? 1f : min;
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    /** The largest zoom as a multiple of the smallest. */
    public void setMaxZoomRatio(float ratio) {
        maxZoom = minZoom * ratio;
    }

    public boolean isZoomed() {
        return a != 1f;
    }

    public void resetZoom() {
        setZoom(1f, getWidth() / 2f, getHeight() / 2f);
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        touchListener = listener;
    }

    /** Zooms to zoom (kept between the smallest and the largest) around the point (focusX, focusY). */
    public void setZoom(float zoom, float focusX, float focusY) {
        float clamped = Math.max(minZoom, Math.min(maxZoom, zoom));
        if (clamped == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            Matrix matrix = new Matrix();
            matrix.setScale(clamped, clamped, focusX, focusY);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        a = clamped;
        if (touchListener != null) {
            touchListener.onMove();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
