package pagination

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator
import com.paginate.recycler.LoadingListItemSpanLookup

/**
 * Endless scrolling of a list (Paginate's RecyclerPaginate): when the list is scrolled to within
 * [threshold] items of its end, [listener] is asked for the next page, unless a page is loading or
 * every page is loaded. With [autoLoading] a loading row ([scrollConfig], spanning
 * [layoutManagerHelper]) shows below the items while more pages remain. The list needs its adapter
 * and layout manager set first.
 */
open class Paginator(
    recyclerView: RecyclerView,
    listener: LoadMoreListener,
    threshold: Int,
    autoLoading: Boolean,
    scrollConfig: LoadingListItemCreator,
    layoutManagerHelper: LoadingListItemSpanLookup
) : Paginate() {

    private val paginate: Paginate = Paginate.with(recyclerView, object : Paginate.Callbacks {
        override fun onLoadMore() = listener.loadMore()
        override fun isLoading() = listener.isLoadingMore()
        override fun hasLoadedAllItems() = listener.hasLoadedAllItems()
    })
        .setLoadingTriggerThreshold(threshold)
        .addLoadingListItem(autoLoading)
        .setLoadingListItemCreator(scrollConfig)
        .setLoadingListItemSpanSizeLookup(layoutManagerHelper)
        .build()

    /** Shows or hides the loading row. */
    override fun setHasMoreDataToLoad(hasMoreDataToLoad: Boolean) = paginate.setHasMoreDataToLoad(hasMoreDataToLoad)

    /** Stops watching the list and gives it back its own adapter. */
    override fun unbind() = paginate.unbind()

    /** [unbind], under the name some screens call before binding a new list. */
    fun reset() = unbind()

    /** [setHasMoreDataToLoad], under the names some screens call. */
    fun setLoading(loading: Boolean) = setHasMoreDataToLoad(loading)

    fun setHasMorePages(hasMorePages: Boolean) = setHasMoreDataToLoad(hasMorePages)
}
