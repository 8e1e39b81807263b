// Paginate's default loading row (LoadingListItemCreator.DEFAULT) under the name the screens read.
package pagination

import com.paginate.recycler.LoadingListItemCreator

object PaginationDefaults {
    @JvmField
    val LOADING_ITEM_CREATOR: LoadingListItemCreator = LoadingListItemCreator.DEFAULT
}
