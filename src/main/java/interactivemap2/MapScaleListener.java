/*
 * One pinch-gesture listener that serves three kinds of target, chosen by classId. Id 0 passes the
 * pinch focus and scale factor to the map fragment's view model. Id 1 zooms a TouchImageView and
 * settles its zoom when the pinch ends. Any other id, including 2 from the CropOverlayView
 * constructor, resizes the crop window around the pinch. The target is stored as Object and cast
 * on every callback, so the id must match the target's type or the cast throws. Only id 1 adds
 * behaviour to onScaleBegin and onScaleEnd; the other ids fall back to the base class.
 */
package interactivemap2;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;
import touchlistener.OnTouchImageViewListener;
import sp.ZoomAnimation;
import app.photoviewer.ZoomStateListener;

public final class MapScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

  /**
   * Not final, but it is only assigned in the constructors.
   */
  public int classId;
  public final Object target;

  /**
   * Sets id 1 itself, so this target cannot be paired with the wrong branch.
   */
  public MapScaleListener(TouchImageView touchImageView) {
    this.classId = 1;
    Intrinsics.checkNotNullParameter(touchImageView, "this$0");
    this.target = touchImageView;
  }

  /**
   * Used directly for id 0, where the target has to be an InteractiveMapFragment.
   */
  public MapScaleListener(
      Object obj,
      int classId) {
    this.classId = classId;
    this.target = obj;
  }

  public MapScaleListener(CropOverlayView cropOverlayView) {
    this(cropOverlayView, 2);
  }

  @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener,
            // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    switch (this.classId) {
      case 0:
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        InteractiveMapFragment interactiveMapFragment =
            (InteractiveMapFragment) this.target;
        int defaultState = InteractiveMapFragment.DEFAULT_STATE;
        // The view model gets focus x, focus y and then the scale factor; in the id 1 branch
        // below, the scale factor comes first.
        interactiveMapFragment
            .getInteractiveMapViewModel()
            .onZoom(
                scaleGestureDetector.getFocusX(),
                scaleGestureDetector.getFocusY(),
                scaleGestureDetector.getScaleFactor());
        break;
      case 1:
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        int touchState = TouchImageView.j0;
        ((TouchImageView) this.target).l(
                scaleGestureDetector.getScaleFactor(),
                scaleGestureDetector.getFocusX(),
                scaleGestureDetector.getFocusY(),
                true);
        // The listener is optional and is only notified when set; a listener that is not a
        // ZoomStateListener makes this cast throw.
        OnTouchImageViewListener listener = ((TouchImageView) this.target).i0;
        if (listener != null) {
          ((ZoomStateListener) listener).onMove();
        }
        break;
      default:
        CropOverlayView cropOverlayView = (CropOverlayView) this.target;
        RectF rect = cropOverlayView.d.a();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        // The new window is a box of the current pinch span centred on the focus; for example,
        // focus (100, 80) with spans 60 by 40 gives left 70, right 130, top 60, bottom 100.
        float halfSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0F;
        float halfSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0F;
        float top = focusY - halfSpanY;
        float left = focusX - halfSpanX;
        float right = focusX + halfSpanX;
        float bottom = focusY + halfSpanY;
        // A window with no width or a negative left edge is dropped; the event still counts as
        // handled, but the crop window stays as it was.
        if (left < right && top <= bottom && left >= 0.0F) {
          com.theartofdev.edmodo.cropper.c_2 windowHandler = cropOverlayView.d;
          // only apply the new crop rectangle while it stays within the allowed bounds
          if (right <= Math.min(windowHandler.e, windowHandler.i / windowHandler.k)
              && top >= 0.0F
              && bottom <= Math.min(windowHandler.f, windowHandler.j / windowHandler.l)) {
            // The rectangle read above is overwritten and copied into the handler, and
            // invalidate() then schedules a redraw so the overlay shows the new window.
            rect.set(left, top, right, bottom);
            windowHandler.a.set(rect);
            cropOverlayView.invalidate();
          }
        }
        // Returning true tells the detector the event was handled, so the next scale factor is
        // measured from this event and not added to earlier ones.
        return true;
    }
    return true;
  }

  @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener,
            // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    switch (this.classId) {
      case 1:
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // Returning true lets the pinch go on; returning false from onScaleBegin would make the
        // detector ignore the rest of the gesture.
        TouchImageView.c(
                (TouchImageView) this.target, ImageActionState.ZOOM);
        return true;
      default:
        return super.onScaleBegin(scaleGestureDetector);
    }
  }

  @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener,
            // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    switch (this.classId) {
      case 1:
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        super.onScaleEnd(scaleGestureDetector);
        TouchImageView.c(
                (TouchImageView) this.target, ImageActionState.NONE);
        TouchImageView touchImageView = (TouchImageView) this.target;
        float currentZoom = touchImageView.getCurrentZoom();
        boolean aboveMaxZoom =
            touchImageView.getCurrentZoom() > touchImageView.I;
        TouchImageView touchImageView2 = (TouchImageView) this.target;
        float targetZoom = touchImageView2.I;
        boolean animate = true;
        if (!aboveMaxZoom) {
          if (touchImageView2.getCurrentZoom() < touchImageView2.F) {
            targetZoom = touchImageView2.F;
          } else {
            animate = false;
            targetZoom = currentZoom;
          }
        }
        if (animate) {
          TouchImageView touchImageView3 = (TouchImageView) this.target;
          // The animation is centred on half of T and U and is posted to run on the next animation
          // frame.
          touchImageView3.postOnAnimation(
              new ZoomAnimation(
                  touchImageView3, targetZoom, touchImageView3.T / 2, touchImageView3.U / 2, true));
          break;
        }
        break;
      default:
        super.onScaleEnd(scaleGestureDetector);
        break;
    }
  }
}
