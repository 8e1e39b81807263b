// Paginate's DefaultLoadingListItemSpanLookup (package-private in com.github.markomilos:paginate) under the name layoutmanager.LayoutManagerWrapper; hands on to spanlookup.LoadingSpanLookup.
package layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerWrapper extends spanlookup.LoadingSpanLookup {

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }
}
