package state

/** A paged list's screen as its list adapter asks it: whether a page is loading and whether more exist. */
interface PagedState {
    fun isLoadingMore(): Boolean

    fun canLoadMore(): Boolean
}
