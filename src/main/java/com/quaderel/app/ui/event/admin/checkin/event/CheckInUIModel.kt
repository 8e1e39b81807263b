package com.quaderel.app.ui.event.admin.checkin.event

/** What the admin check-in screen is told: an action's outcome, a refresh's end, the list's paging. */
sealed class CheckInUIModel {
    object CheckInSuccess : CheckInUIModel()
    object CheckOutSuccess : CheckInUIModel()
    object ConnectionRefreshed : CheckInUIModel()
    object RefreshFinished : CheckInUIModel()
    object CheckedInWithPrinterError : CheckInUIModel()

    /** Whether the server has more users, and the id the next page starts after. */
    data class PaginationMetaUpdated(
        @JvmField val hasNextPage: Boolean,
        @JvmField val cursor: String?
    ) : CheckInUIModel()
}
