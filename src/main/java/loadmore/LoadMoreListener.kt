package loadmore

/**
 * The contacts list as its endless scrolling asks it: [loadFriends] for the next page,
 * [isRefreshing] while a page loads, and [hasMoreFriends] for whether every page is loaded
 * (Paginate's hasLoadedAllItems, as the list keeps it). [onFriendsShown] and [reloadFriends] are
 * the list's answers to being shown and to a retry. The new-message screen answers the same
 * questions as [loadNextPage], [hasPendingLoad] and hasMoreItems.
 */
interface LoadMoreListener : pagination.LoadMoreListener {

    fun loadFriends() = loadNextPage()

    fun isRefreshing(): Boolean = hasPendingLoad()

    fun hasMoreFriends(): Boolean = hasMoreItems()

    fun onFriendsShown() {
    }

    fun reloadFriends() = loadFriends()

    fun loadNextPage(): Unit = throw UnsupportedOperationException("${javaClass.name} loads no next page")

    fun hasPendingLoad(): Boolean = false

    override fun loadMore() = loadFriends()

    override fun isLoading(): Boolean = isRefreshing()

    override fun hasLoadedAllItems(): Boolean = hasMoreFriends()
}
