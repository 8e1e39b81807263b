package notificationsloading

/** What the notifications list's loading state says after a page load or a refresh. */
sealed class NotificationsLoadingState

/** A page arrived: the creation time of its newest notification (null for an empty page) and whether it was the last. */
data class PageLoaded(val latestItem: Long?, val isLastPage: Boolean) : NotificationsLoadingState()

/** The refresh from the newest stored notification failed. */
object RefreshFailed : NotificationsLoadingState()

/** The refresh from the newest stored notification is done. */
object RefreshSucceeded : NotificationsLoadingState()
