// Paginate's RecyclerPaginate (com.github.markomilos:paginate) under the name the thread screen builds it, by its builder.
package pagination

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator
import com.paginate.recycler.LoadingListItemSpanLookup

/** Asks [callbacks] for the next page when [recyclerView] scrolls within [threshold] items of its end. */
class RecyclerPagination(
    recyclerView: RecyclerView,
    callbacks: Paginate.Callbacks,
    threshold: Int,
    addLoadingListItem: Boolean,
    loadingListItemCreator: LoadingListItemCreator,
    spanLookup: LoadingListItemSpanLookup
) {
    val paginate: Paginate = Paginate.with(recyclerView, callbacks)
        .setLoadingTriggerThreshold(threshold)
        .addLoadingListItem(addLoadingListItem)
        .setLoadingListItemCreator(loadingListItemCreator)
        .setLoadingListItemSpanSizeLookup(spanLookup)
        .build()
}
