/*
 * Waits until a RecyclerView has been measured with a non-zero width and height. It then removes
 * itself from the view tree observer and calls EventHorizontalListLayout.setupList once, with the
 * shimmer placeholder view and the layout. Both index branches run identical code. The laidOut
 * flag stops a second setup if onGlobalLayout reaches this instance again.
 */
package app.events;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses a branch in onGlobalLayout. Both branches do the same work, so any value behaves
     * alike.
     */
    public final int index;
    public final EventHorizontalListLayout layout;
    public final ShimmerRecyclerView placeholderView;
    /**
     * Set on the first pass that has a real size. Once it is true, later calls only remove the
     * listener and return.
     */
    public boolean laidOut;
    public final View view;

    public HorizontalListLayoutListener(RecyclerView recyclerView, EventHorizontalListLayout eventHorizontalListLayout, ShimmerRecyclerView shimmerRecyclerView, int i11) {
        this.index = i11;
        this.view = recyclerView;
        this.layout = eventHorizontalListLayout;
        this.placeholderView = shimmerRecyclerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i11 = this.index;
        EventHorizontalListLayout eventHorizontalListLayout = this.layout;
        ShimmerRecyclerView shimmerRecyclerView = this.placeholderView;
        View view = this.view;
        switch (i11) {
            case 0:
                // A layout pass that leaves width or height at 0 is ignored and the listener stays
                // registered, so setup waits for a real size.
                if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
                    return;
                }
                // Removal comes before the flag check, so even a repeated call unregisters the
                // listener.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (this.laidOut) {
                    return;
                }
                this.laidOut = true;
                Intrinsics.checkNotNullExpressionValue(shimmerRecyclerView, "placeholderView");
                // Runs only once per listener instance, after the view has a measured size.
                EventHorizontalListLayout.setupList(shimmerRecyclerView, eventHorizontalListLayout);
                return;
            default:
                if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
                    return;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (this.laidOut) {
                    return;
                }
                this.laidOut = true;
                Intrinsics.checkNotNullExpressionValue(shimmerRecyclerView, "placeholderView");
                EventHorizontalListLayout.setupList(shimmerRecyclerView, eventHorizontalListLayout);
                return;
        }
    }
}
