package com.quaderel.domain.inbox

/**
 * What one loaded page of a thread's messages tells the chat: the time of the page's first
 * message (the cursor of the next, older page; null for an empty page) and whether it was the
 * last page.
 */
open class InboxMessagesMetaDomainModel(
    @JvmField val cursor: Long?,
    @JvmField val isLastPage: Boolean
) {
    override fun equals(other: Any?): Boolean =
            other is InboxMessagesMetaDomainModel && other.cursor == cursor && other.isLastPage == isLastPage

    override fun hashCode(): Int = (cursor?.hashCode() ?: 0) * 31 + isLastPage.hashCode()

    override fun toString(): String = "InboxMessagesMetaDomainModel(cursor=$cursor, isLastPage=$isLastPage)"
}
