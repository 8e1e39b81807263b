package app.bralavo.domain

/**
 * What one page load of a wall (threads or comments) tells the pager: the cursor for the next,
 * older page (the last item's creation time, null on an empty page) and whether more remain.
 */
data class CommentsPage(
    @JvmField val createdBefore: Long?,
    @JvmField val isMoreDataToLoad: Boolean
) {
    /** The next page's cursor under the name the thread screen and the wall's page observer read. */
    @JvmField val lastTimestamp: Long? = createdBefore

    /** Whether more remain, under the name the thread screen and the wall's page observer read. */
    @JvmField val isMore: Boolean = isMoreDataToLoad
}
