package scrolling

import com.paginate.recycler.LoadingListItemCreator

/**
 * The loading row that a paged list shows below its items while the next page loads: Paginate's
 * default progress row. [kind] only told the shrunk code's shared helper class which job it did.
 */
class ScrollConfig(@Suppress("UNUSED_PARAMETER") kind: Int) : LoadingListItemCreator by LoadingListItemCreator.DEFAULT
