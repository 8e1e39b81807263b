// Stand-in for Paginate's DefaultLoadingListItemSpanLookup (package-private in com.github.markomilos:paginate) under the name layoutmanager.LayoutManagerWrapper: the loading row spans the whole width.
package layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.paginate.recycler.LoadingListItemSpanLookup;

public final class LayoutManagerWrapper implements LoadingListItemSpanLookup {
    private final int spanSize;

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            spanSize = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanSize = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanSize = 1;
        }
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }
}
