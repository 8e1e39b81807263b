package pagination

/** A paged list's screen that loads its next page by [loadNextPage] ([loadMore] hands on to it). */
interface PaginationCallbacks : LoadMoreListener {
    fun loadNextPage()

    override fun loadMore() = loadNextPage()
}
