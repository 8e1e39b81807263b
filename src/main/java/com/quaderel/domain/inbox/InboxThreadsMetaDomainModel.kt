package com.quaderel.domain.inbox

/**
 * What one loaded page of inbox threads tells the list: whether the platform has more threads
 * and the id of the page's last thread (the cursor of the next page, null for an empty page).
 */
data class InboxThreadsMetaDomainModel(
    @JvmField val hasMore: Boolean,
    @JvmField val lastThreadId: Int?
)
