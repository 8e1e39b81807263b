/*
 * Adapts three kinds of view to ProgressIndicator. The target is held as an Object and kind names
 * its type: 0 is a SwipeRefreshLayout, 1 a ShimmerRecyclerView and 2 a Paginate. hide() and show()
 * switch on kind and cast the target, so kind and target must stay paired as each constructor sets
 * them.
 */
package app.progress;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewutils.ViewUtils;

public final class ViewProgressIndicator implements ProgressIndicator {
    /**
     * Selects the cast and the call in hide and show; each constructor fixes it with its target.
     */
    public final int kind;
    public final Object target;

    public ViewProgressIndicator(SwipeRefreshLayout refreshLayout) {
        this.kind = 0;
        this.target = refreshLayout;
        // A new refresh indicator starts with the spinner off.
        refreshLayout.setRefreshing(false);
    }

    @Override // app.progress.ProgressIndicator
    public final void hide() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SwipeRefreshLayout) obj).setRefreshing(false);
                break;
            case 2:
                ((com.paginate.Paginate) obj).setHasMoreDataToLoad(false);
                break;
            // Kind 1 lands here: the shimmer list is hidden.
            default:
                ViewUtils.hide((ShimmerRecyclerView) obj);
                break;
        }
    }

    @Override // app.progress.ProgressIndicator
    public final void show() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SwipeRefreshLayout) obj).setRefreshing(true);
                break;
            case 2:
                ((com.paginate.Paginate) obj).setHasMoreDataToLoad(true);
                break;
            default:
                // Kind 1: the list is made visible before k0 is called on it.
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) obj;
                ViewUtils.show(shimmerRecyclerView);
                shimmerRecyclerView.k0();
                break;
        }
    }

    public ViewProgressIndicator(ShimmerRecyclerView shimmerRecyclerView) {
        this.kind = 1;
        // Unlike the swipe constructor, this one leaves the view's current state alone.
        this.target = shimmerRecyclerView;
    }

    /** The loading row of a paged list (kind 2): shown while the next page loads. */
    public ViewProgressIndicator(com.paginate.Paginate paginate) {
        this.kind = 2;
        this.target = paginate;
    }
}
