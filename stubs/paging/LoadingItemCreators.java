// Paginate's LoadingListItemCreator.DEFAULT (com.github.markomilos:paginate) under the name paging.LoadingItemCreators.
package paging;

import com.paginate.recycler.LoadingListItemCreator;

public final class LoadingItemCreators {
    /** The library's own loading row (a progress bar). */
    public static final LoadingListItemCreator DEFAULT = LoadingListItemCreator.DEFAULT;

    private LoadingItemCreators() {
    }
}
