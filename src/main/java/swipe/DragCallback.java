/*
 * Lets a view be dragged horizontally and either dismissed or snapped back, tracking one pointer
 * at a time through activePointerId. onCaptured records originalLeft, which the clamping, alpha
 * fade and release target all measure from, so capture must come before the other callbacks. On
 * release, a fling's direction or the distance dragged decides dismissal, and the view then
 * settles or the dismissal is reported. onStateChanged pauses the shared manager's timeout for the
 * current client while the view moves and reschedules it once idle.
 */
package swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.w0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.FilterPopupViewTagCreator;

import compat.AnimationCompat;
import compat.LayoutDirectionCompat;

import snackbar.AvailabilityFragmentModule;
import snackbar.BookingFragmentModule;
import snackbar.BusinessMatchingMeetingFragmentModule;
import snackbar.CheckInFragmentModule;

/**
 * Drag callback that lets a view be swiped away horizontally for a {@link SwipeDismissBehavior}.
 */
public final class DragCallback extends FilterPopupViewTagCreator {
  /**
   * INVALID_POINTER_ID means no pointer owns the view. It is set on capture and reset on release.
   */
  public int activePointerId = MotionEvent.INVALID_POINTER_ID;
  public int originalLeft;

  public final SwipeDismissBehavior Booking;

  public DragCallback(SwipeDismissBehavior behavior) {
    Booking = behavior;
  }

  @Override
  public final boolean tryCaptureView(int pointerId, View child) {
    // A pointer can capture the view only if none is active or it is the active one, and Booking.z
    // must also accept the child.
    return (activePointerId == MotionEvent.INVALID_POINTER_ID || activePointerId == pointerId)
        && Booking.z(child);
  }

  @Override
  public final void onCaptured(int pointerId, View capturedChild) {
    activePointerId = pointerId;
    originalLeft = capturedChild.getLeft();

    ViewParent parent = capturedChild.getParent();
    if (parent != null) {
      // Stops ancestors from intercepting touches, so a scrolling parent cannot take over the
      // drag.
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }

  @Override
  public final void onStateChanged(int state) {
    // Without Booking.b there is no client whose timeout could be managed.
    if (Booking.b == null) {
      return;
    }
    final BookingFragmentModule layout = Booking.b;
    final AvailabilityFragmentModule client = layout.snackbar.content;

    final CheckInFragmentModule snackbarManager = CheckInFragmentModule.getInstance();

    switch (state) {
      case 0:
        // Idle: reschedule the timeout if it was paused for this client
        synchronized (snackbarManager.lock) {
          // The check and the reschedule run under the manager's lock, so the current record
          // cannot change between them. Only a paused record is rescheduled.
          if (snackbarManager.isCurrent(client)) {
            BusinessMatchingMeetingFragmentModule record = snackbarManager.current;
            if (record.paused) {
              record.paused = false;
              snackbarManager.scheduleTimeout(record);
            }
          }
        }
        break;
      case 1:
      case 2:
        // States 1 and 2 pause the timeout, so the client cannot time out while it is moving.
        snackbarManager.pauseTimeout(client);
        break;
    }
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int left) {
    final boolean isRtl = LayoutDirectionCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;

    int min, max;
    // With originalLeft 0 and width 300, START_TO_END in left-to-right gives [0, 300], so left 450
    // clamps to 300 and -50 clamps to 0. Right-to-left mirrors this, and an unknown value allows
    // both sides.
    if (Booking.d == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
      min = originalLeft - child.getWidth();
      max = originalLeft + child.getWidth();
    } else if (Booking.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
      if (isRtl) {
        min = originalLeft - child.getWidth();
        max = originalLeft;
      } else {
        min = originalLeft;
        max = originalLeft + child.getWidth();
      }
    } else if (Booking.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
      if (isRtl) {
        min = originalLeft;
        max = originalLeft + child.getWidth();
      } else {
        min = originalLeft - child.getWidth();
        max = originalLeft;
      }
    } else {
      min = originalLeft - child.getWidth();
      max = originalLeft + child.getWidth();
    }

    return Math.min(Math.max(min, left), max);
  }

  @Override
  public final int clampViewPositionVertical(View child, int top) {
    // Always returns the current top, so vertical motion never moves the view.
    return child.getTop();
  }

  @Override
  public final int getViewHorizontalDragRange(View child) {
    // One child width, matching the distance the clamp allows on each side.
    return child.getWidth();
  }

  @Override
  public final void onViewPositionChanged(View child, int left, int top) {
    // With originalLeft 0, width 200, Booking.f 0.5 and Booking.g 1.0, the fade starts at 100 and
    // ends at 200, so left 150 gives alpha 0.5. When Booking.f is non-negative, positions left of
    // the start stay opaque.
    final float startAlphaSwipeDistance = originalLeft + (child.getWidth() * Booking.f);
    final float endAlphaSwipeDistance = originalLeft + (child.getWidth() * Booking.g);
    final float distance = left;
    if (distance <= startAlphaSwipeDistance) {
      child.setAlpha(1);
    } else if (distance >= endAlphaSwipeDistance) {
      child.setAlpha(0);
    } else {
      // Else, we'll interpolate our alpha
      final float fraction = Math.min(Math.max(0f, 1f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1f);
      child.setAlpha(fraction);
    }
  }

  @Override
  public final void onViewReleased(View child, float xvel, float yvel) {
    activePointerId = MotionEvent.INVALID_POINTER_ID;

    final int childWidth = child.getWidth();
    int targetLeft;
    boolean dismiss = false;

    // Any non-zero velocity counts as a fling, whatever its speed. In restricted modes, only a
    // fling in the allowed direction dismisses, and an unmatched Booking.d leaves dismiss false.
    if (xvel != 0f) {
      final boolean isRtl = LayoutDirectionCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;

      if (Booking.d == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
        // We can swipe in either direction
        dismiss = true;
      } else if (Booking.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
        dismiss =
            (isRtl)
                ? xvel < 0f // Towards left
                : xvel > 0f; // Towards right
      } else if (Booking.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
        dismiss =
            (isRtl)
                ? xvel > 0f // Towards right
                : xvel < 0f; // Towards left
      }
    } else {
      final int distance = child.getLeft() - originalLeft;
      // With width 200 and Booking.e 0.5 the threshold is 100, so a drag of -120 dismisses and one
      // of 80 snaps back.
      final int thresholdDistance = Math.round(child.getWidth() * Booking.e);
      dismiss = Math.abs(distance) >= thresholdDistance;
    }

    if (dismiss) {
      // A leftward fling, or a position left of the original, exits to the left.
      targetLeft =
          xvel < 0f || child.getLeft() < originalLeft
              ? originalLeft - childWidth
              : originalLeft + childWidth;
    } else {
      // Else, we'll just return to the original location
      targetLeft = originalLeft;
    }

    // When the call returns true, a w0_2 runnable posted for the next animation frame continues
    // the settle. Otherwise a dismissal is reported to Booking.b immediately.
    if (Booking.a.q(targetLeft, child.getTop())) {
      final w0_2 settleRunnable = new w0_2(Booking, child, dismiss);
      AnimationCompat.postOnAnimation(child, settleRunnable);
    } else if (dismiss) {
      // If we're dismissing, notify the listener
      if (Booking.b != null) {
        Booking.b.onDismiss(child);
      }
    }
  }
}
