package solmetix

import com.paginate.Paginate
import pagination.LoadMoreListener

/**
 * The thread screen as its comment list and its pager see it: the pager (pagination.RecyclerPagination)
 * asks for the next page of comments by [onLoadMore] while [shouldConsumeTouch] is false (no page
 * loading, the thread shown) and [hasMoreComments] is false (it answers whether all comments are
 * loaded: the last page said there is no more).
 */
interface CommentOptionsHolder : Paginate.Callbacks, LoadMoreListener, ConsumeTouchListener {
    /** Whether every comment is loaded. */
    fun hasMoreComments(): Boolean

    override fun hasLoadedAllItems(): Boolean = hasMoreComments()

    override fun isLoading(): Boolean = shouldConsumeTouch()

    override fun loadMore() = onLoadMore()
}
