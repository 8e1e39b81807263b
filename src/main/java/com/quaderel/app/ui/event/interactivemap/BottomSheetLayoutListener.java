/*
 * Resizes the interactive map's bottom sheet once so it fits its list and title, and animates the
 * change. The listener waits on the list's layout passes. The first pass with a positive measured
 * height removes it from the view tree observer and writes the new height into the container's
 * constraint set. It then starts an AutoTransition that carries ShowBravanoBottomSheetAction for
 * the fragment, and only after that applies the constraints to the container.
 */
package com.quaderel.app.ui.event.interactivemap;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;

import com.quaderel.kongresmeblarstwa.R;

import links.ExternalLinkUtils;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import v.n_2;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The bottom sheet's list; its measured height decides when the resize may run.
     */
    public final View view;

    /**
     * Fragment whose cached views supply the container, the bottom sheet, the list and the title.
     */
    public final InteractiveMapFragment fragment;

    // Set once the bottom sheet height has been adjusted, so it happens only once.
    public boolean handled;

    public BottomSheetLayoutListener(RecyclerView recyclerView, InteractiveMapFragment interactiveMapFragment) {
        this.view = recyclerView;
        this.fragment = interactiveMapFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        // Until the list has been measured, the listener stays registered and waits for a later
        // layout pass.
        if (view.getMeasuredHeight() <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Stops a second call from doing the work again.
        if (this.handled) {
            return;
        }
        this.handled = true;
        RecyclerView recyclerView = (RecyclerView) view;
        n_2 constraintSet = new n_2();
        InteractiveMapFragment interactiveMapFragment = this.fragment;
        // Example: if dpToPx(420) returns 840 and the list's scroll range is 600 with an 80-pixel
        // title, the height is 680; a scroll range of 1000 stops at 840.
        constraintSet.d((ConstraintLayout) interactiveMapFragment.findCachedView(R.id.interactive_map_container_constraint_layout));
        // Bottom sheet height: list content plus title, capped at 420.
        constraintSet.i(((ConstraintLayout) interactiveMapFragment.findCachedView(R.id.interactive_map_bottom_sheet_dialog)).getId()).d.c = Math.min(ViewUtils.dpToPx(420), ((RecyclerView) interactiveMapFragment.findCachedView(R.id.im_bottom_sheet_recycler_view)).computeVerticalScrollRange() + ((TextView) interactiveMapFragment.findCachedView(R.id.im_bottom_sheet_title)).getHeight());
        ConstraintLayout constraintLayout = (ConstraintLayout) interactiveMapFragment.findCachedView(R.id.interactive_map_container_constraint_layout);
        AutoTransition transition = new AutoTransition();
        ExternalLinkUtils.addTransitionListener(transition, new ShowBravanoBottomSheetAction(interactiveMapFragment));
        // beginDelayedTransition records the container's current state, so the constraints must be
        // applied after it for the change to animate.
        TransitionManager.beginDelayedTransition(constraintLayout, transition);
        constraintSet.a((ConstraintLayout) interactiveMapFragment.findCachedView(R.id.interactive_map_container_constraint_layout));
    }
}
