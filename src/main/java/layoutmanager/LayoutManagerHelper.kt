package layoutmanager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.paginate.recycler.LoadingListItemSpanLookup

/**
 * The span of a paged list's loading row (Paginate's default span lookup): the whole row of a
 * grid, one cell of any other list.
 */
class LayoutManagerHelper(private val layoutManager: RecyclerView.LayoutManager) : LoadingListItemSpanLookup {
    override fun getSpanSize(): Int = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
}
