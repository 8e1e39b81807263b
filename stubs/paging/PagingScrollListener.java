// Stand-in for Paginate's RecyclerPaginate (com.github.markomilos:paginate, whose constructor is package-private) under the name paging.PagingScrollListener: binds a list's "load more" to its scrolling.
package paging;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemCreator;
import com.paginate.recycler.LoadingListItemSpanLookup;

import pagination.LoadMoreListener;

/**
 * Asks [listener] for the next page when the list scrolls within [threshold] rows of its end,
 * while no page is loading and more pages exist; with [addLoadingListItem] a loading row made by
 * [creator] ends the list meanwhile. Made by the real library's builder.
 */
public final class PagingScrollListener {
    public final Paginate paginate;

    public PagingScrollListener(RecyclerView recyclerView, final LoadMoreListener listener, int threshold,
                                boolean addLoadingListItem, LoadingListItemCreator creator,
                                LoadingListItemSpanLookup spanLookup) {
        this.paginate = Paginate.with(recyclerView, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                listener.loadMore();
            }

            @Override
            public boolean isLoading() {
                return listener.isLoading();
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !listener.hasMore();
            }
        })
                .setLoadingTriggerThreshold(threshold)
                .addLoadingListItem(addLoadingListItem)
                .setLoadingListItemCreator(creator)
                .setLoadingListItemSpanSizeLookup(spanLookup)
                .build();
    }

    /** Stops listening to the list's scrolling. */
    public void unbind() {
        paginate.unbind();
    }
}
