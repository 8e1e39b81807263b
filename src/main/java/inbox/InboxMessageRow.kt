package inbox

/**
 * One row of a conversation: the message [item], and whether the row opens a new day (then it
 * shows the day above the message).
 */
open class InboxMessageRow(@JvmField val item: InboxMessageItem, @JvmField val showSection: Boolean) {

    /** The row's message, as the adapter names it. */
    val message: InboxMessageItem
        get() = item

    override fun equals(other: Any?): Boolean =
        other is InboxMessageRow && other.item == item && other.showSection == showSection

    override fun hashCode(): Int = item.hashCode() * 31 + showSection.hashCode()

    override fun toString(): String = "InboxMessageRow(item=$item, showSection=$showSection)"
}

/** A conversation's row under the name its adapter uses. */
typealias InboxRow = InboxMessageRow
