package layoutmanager

import androidx.recyclerview.widget.RecyclerView
import spanlookup.LoadingSpanLookup

/**
 * The span of a paged list's loading row (Paginate's default span lookup, spanlookup.LoadingSpanLookup):
 * the whole row of a grid, one cell of any other list.
 */
class LayoutManagerHelper(layoutManager: RecyclerView.LayoutManager) : LoadingSpanLookup(layoutManager)
