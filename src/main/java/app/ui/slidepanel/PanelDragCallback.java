/*
 * Drag callback that moves the slide view of a SlidePanelLayout and keeps the layout's shared
 * fields in step: dragPosition, lastState and isClosed are written here and read back on later
 * calls. A touch first goes through tryCaptureView; each move then runs onViewPositionChanged,
 * which recomputes dragPosition and redraws, and release runs onViewReleased, which settles the
 * view horizontally. When the drag state returns to 0, onDragStateChanged decides open or closed
 * from dragPosition and pushes that to every menu toggle. Each use of ScaleMode or
 * RootTransformation throws if the layout has not set them yet.
 */
package app.ui.slidepanel;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import dragging.DragCallback;
import listeners.PanelListener;
import panelanimation.PanelAnimation;
import app.scaling.ScaleMode;
import toggle.DrawerToggle;
import transformation.RootTransformation;

public final class PanelDragCallback extends DragCallback {
    public final SlidePanelLayout panel;
    /**
     * Set by onDragStarted and read then cleared by the next tryCaptureView, so one reported drag
     * start allows at most one capture of a closed panel.
     */
    public boolean wasDragged;

    public PanelDragCallback(SlidePanelLayout slidePanelLayout) {
        this.panel = slidePanelLayout;
    }

    @Override
    public final void onDragStarted() {
        this.wasDragged = true;
    }

    @Override
    public final void onDragStateChanged(int state) {
        SlidePanelLayout slidePanelLayout = this.panel;
        int lastState = slidePanelLayout.lastState;
        ArrayList animations = slidePanelLayout.menuAnimations;
        // Acts only on edges, leaving state 0 or returning to it; a change between two non-zero
        // states skips both branches.
        if (lastState == 0 && state != 0) {
            Iterator it = animations.iterator();
            while (it.hasNext()) {
                ((PanelAnimation) it.next()).listener.getClass();
            }
        } else if (lastState != 0 && state == 0) {
            // Closed means exactly 0.0f; any other settled position, even 0.01, counts as open.
            boolean closed = slidePanelLayout.dragPosition == 0.0f;
            slidePanelLayout.isClosed = closed;
            boolean opened = !closed;
            Iterator it2 = animations.iterator();
            while (it2.hasNext()) {
                PanelAnimation entry = (PanelAnimation) it2.next();
                View view = entry.view;
                PanelListener listener = entry.listener;
                if (opened) {
                    // Every listener in menuAnimations must be a DrawerToggle, or this cast throws
                    // ClassCastException.
                    DrawerToggle toggle = (DrawerToggle) listener;
                    toggle.setPosition(1.0f);
                    toggle.delegate.setDescription(toggle.openDescription);
                } else {
                    DrawerToggle toggle2 = (DrawerToggle) listener;
                    toggle2.setPosition(0.0f);
                    toggle2.delegate.setDescription(toggle2.closeDescription);
                }
                listener.getClass();
            }
        }
        // Recorded last so the next call compares against this state; moving it earlier would make
        // both edge tests above always fail.
        slidePanelLayout.lastState = state;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        SlidePanelLayout slidePanelLayout = this.panel;
        ScaleMode scaleMode = slidePanelLayout.scaleMode;
        if (scaleMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_positionHelper");
            throw null;
        }
        // dragPosition comes from ScaleMode.ratio of the new left edge and dragRange; the root
        // transformation then uses getDragProgress.
        slidePanelLayout.dragPosition = scaleMode.ratio(left, slidePanelLayout.dragRange);
        RootTransformation rootTransformation = slidePanelLayout.rootTransformation;
        if (rootTransformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_rootTransformation");
            throw null;
        }
        rootTransformation.apply(SlidePanelLayout.getSlideView(slidePanelLayout), slidePanelLayout.getDragProgress());
        Iterator it = slidePanelLayout.dragAnimations.iterator();
        while (it.hasNext()) {
            PanelAnimation entry = (PanelAnimation) it.next();
            float f = slidePanelLayout.dragPosition;
            View view2 = entry.view;
            DrawerToggle toggle = (DrawerToggle) entry.listener;
            toggle.getClass();
            // Clamped to 0..1 for the toggles: a dragPosition of 1.2 gives 1.0 and -0.1 gives 0.0.
            toggle.setPosition(Math.min(1.0f, Math.max(0.0f, f)));
        }
        slidePanelLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int finalLeft;
        Intrinsics.checkNotNullParameter(releasedChild, "releasedChild");
        // Slow releases pick the target from current progress, fast ones from the velocity; e.g.
        // with a threshold of 500, xVelocity -300 takes the first path and -800 the second.
        boolean belowFlingThreshold = Math.abs(xVelocity) < this.panel.flingThreshold;
        SlidePanelLayout slidePanelLayout = this.panel;
        if (belowFlingThreshold) {
            ScaleMode scaleMode = slidePanelLayout.scaleMode;
            if (scaleMode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_positionHelper");
                throw null;
            }
            finalLeft = scaleMode.scaleWhenAboveHalf(slidePanelLayout.dragRange, slidePanelLayout.getDragProgress());
        } else {
            ScaleMode scaleMode2 = slidePanelLayout.scaleMode;
            if (scaleMode2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_positionHelper");
                throw null;
            }
            finalLeft = scaleMode2.scaleWhenPositive(slidePanelLayout.dragRange, xVelocity);
        }
        // Keeping the current top makes the settle purely horizontal.
        int top = SlidePanelLayout.getSlideView(slidePanelLayout).getTop();
        slidePanelLayout.dragHelper.settleCapturedViewAt(finalLeft, top);
        slidePanelLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        Intrinsics.checkNotNullParameter(child, "child");
        boolean captured = false;
        if (this.panel.isDragLocked) {
            return false;
        }
        // The flag is consumed on every unlocked call, whether or not this call captures.
        boolean dragged = this.wasDragged;
        this.wasDragged = false;
        SlidePanelLayout slidePanelLayout = this.panel;
        if (slidePanelLayout.isClosed) {
            if (child == SlidePanelLayout.getSlideView(slidePanelLayout) && dragged) {
                captured = true;
            }
        } else if (child == SlidePanelLayout.getSlideView(slidePanelLayout)) {
            captured = true;
        } else {
            // A touch on any other child of an open panel is redirected to capture the slide view
            // instead, and false is returned for the touched child.
            slidePanelLayout.dragHelper.captureChildView(pointerId, SlidePanelLayout.getSlideView(slidePanelLayout));
        }
        return captured;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        Intrinsics.checkNotNullParameter(child, "child");
        SlidePanelLayout slidePanelLayout = this.panel;
        ScaleMode scaleMode = slidePanelLayout.scaleMode;
        if (scaleMode != null) {
            return scaleMode.clamp(left, slidePanelLayout.dragRange);
        }
        Intrinsics.throwUninitializedPropertyAccessException("_positionHelper");
        throw null;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        Intrinsics.checkNotNullParameter(child, "child");
        SlidePanelLayout slidePanelLayout = this.panel;
        // Any other child gets 0, so only the slide view has a horizontal drag range.
        return child == SlidePanelLayout.getSlideView(slidePanelLayout) ? slidePanelLayout.dragRange : 0;
    }
}
