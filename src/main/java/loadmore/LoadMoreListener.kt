package loadmore

/**
 * The contacts list as its endless scrolling asks it: [loadFriends] for the next page,
 * [isRefreshing] while a page loads, and [hasMoreFriends] for whether every page is loaded
 * (Paginate's hasLoadedAllItems, as the list keeps it). [onFriendsShown] and [reloadFriends] are
 * the list's answers to being shown and to a retry.
 */
interface LoadMoreListener : pagination.LoadMoreListener {

    fun loadFriends()

    fun isRefreshing(): Boolean

    fun hasMoreFriends(): Boolean

    fun onFriendsShown()

    fun reloadFriends()

    override fun loadMore() = loadFriends()

    override fun isLoading(): Boolean = isRefreshing()

    override fun hasLoadedAllItems(): Boolean = hasMoreFriends()
}
