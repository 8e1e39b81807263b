package pagination

/**
 * A paged list's screen, asked by its scroll listener for the next page when the user nears the
 * end: [loadMore] is called only while no page is loading and more pages exist. Screens answer
 * under either pair of names (isLoading/hasMore or isLoadingMore/canLoadMore/hasMorePages), or
 * under the names of Paginate's callbacks that some screens use (the next page by
 * requestInitialLoad or fetchAttendees, loading by isLoadingInProgress, and whether every page is
 * loaded by hasLoadedAllItems, hasMoreItems or canRefreshNow).
 */
interface LoadMoreListener {

    /** Loads the next page. */
    fun loadMore() = requestInitialLoad()

    /** Whether a page is loading now. */
    fun isLoading(): Boolean = isLoadingInProgress()

    /** Whether the list has pages not loaded yet. */
    fun hasMore(): Boolean = true

    fun isLoadingMore(): Boolean = isLoading()

    fun canLoadMore(): Boolean = hasMore()

    fun hasMorePages(): Boolean = hasMore()

    /** [loadMore] under the screens' own names; a screen overrides one of the three. */
    fun requestInitialLoad() = fetchAttendees()

    fun fetchAttendees(): Unit = throw UnsupportedOperationException("${javaClass.name} loads no next page")

    /** [isLoading] under another name. */
    fun isLoadingInProgress(): Boolean = false

    /**
     * Whether every page is loaded (Paginate's hasLoadedAllItems): no more pages by default;
     * screens answer under one of the three names.
     */
    fun hasLoadedAllItems(): Boolean = hasMoreItems()

    fun hasMoreItems(): Boolean = canRefreshNow()

    fun canRefreshNow(): Boolean = !hasMorePages()
}
