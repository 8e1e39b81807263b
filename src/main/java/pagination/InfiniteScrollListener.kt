package pagination

import androidx.recyclerview.widget.RecyclerView
import com.paginate.recycler.LoadingListItemCreator
import com.paginate.recycler.LoadingListItemSpanLookup

/**
 * The endless scrolling ([Paginator]) under the names the new-message screen calls: a new view
 * first releases the list of the old one, and a failed page stops the loading row.
 */
class InfiniteScrollListener(
    recyclerView: RecyclerView,
    listener: LoadMoreListener,
    threshold: Int,
    autoLoading: Boolean,
    scrollConfig: LoadingListItemCreator,
    layoutManagerHelper: LoadingListItemSpanLookup
) : Paginator(recyclerView, listener, threshold, autoLoading, scrollConfig, layoutManagerHelper) {

    /** [unbind] under another name. */
    fun offlineStateChanged() = unbind()

    /** [setHasMoreDataToLoad] under another name. */
    fun setLoadMoreEnabled(enabled: Boolean) = setHasMoreDataToLoad(enabled)
}
