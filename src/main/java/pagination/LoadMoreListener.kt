package pagination

/**
 * A paged list's screen, asked by its scroll listener for the next page when the user nears the
 * end: [loadMore] is called only while no page is loading and more pages exist. Screens answer
 * under either pair of names (isLoading/hasMore or isLoadingMore/canLoadMore/hasMorePages).
 */
interface LoadMoreListener {

    /** Loads the next page. */
    fun loadMore()

    /** Whether a page is loading now. */
    fun isLoading(): Boolean = false

    /** Whether the list has pages not loaded yet. */
    fun hasMore(): Boolean = true

    fun isLoadingMore(): Boolean = isLoading()

    fun canLoadMore(): Boolean = hasMore()

    fun hasMorePages(): Boolean = hasMore()
}
