// Paginate's DefaultLoadingListItemSpanLookup (package-private there) under the name the screens build it.
package spanlookup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.paginate.recycler.LoadingListItemSpanLookup;

/** The loading row spans the whole width: every span of a grid, else one. */
public class LoadingSpanLookup implements LoadingListItemSpanLookup {
    private final int loadingListItemSpan;

    public LoadingSpanLookup(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            loadingListItemSpan = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            loadingListItemSpan = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            loadingListItemSpan = 1;
        }
    }

    @Override
    public int getSpanSize() {
        return loadingListItemSpan;
    }
}
