package threads

import app.bralavo.items.FeedItemUpdate

/** One changed field of a thread row (the wall list's partial-bind payload). */
typealias UpdateFeedWallThreadUIModel = FeedItemUpdate

/** The screen that hosts the wall's thread list (BralaVoFragment). */
typealias FeedWallCallbacks = androidx.fragment.app.Fragment

/** The date of a thread's last comment changed (epoch milliseconds). */
class LastCommentDate(@JvmField val date: Long) : FeedItemUpdate() {
    override fun equals(other: Any?): Boolean = other is LastCommentDate && other.date == date

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "LastCommentDate(date=$date)"
}
