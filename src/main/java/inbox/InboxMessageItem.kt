package inbox

import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.user.UserDomainModel

/**
 * One message as a conversation's rows show it: its text, its time (ISO text), its author and its
 * delivery state, read from the domain message [domainModel] (which a resend sends again). Two
 * items are equal when their messages are.
 */
class InboxMessageItem(@JvmField val domainModel: com.quaderel.domain.inbox.InboxMessageDomainModel) {
    @JvmField val message: String = domainModel.message
    @JvmField val timestamp: String = domainModel.createdAt
    @JvmField val user: UserDomainModel = domainModel.user
    @JvmField val state: InboxMessageState = domainModel.state

    /** The author, as the rows name it. */
    val sender: UserDomainModel
        get() = user

    override fun equals(other: Any?): Boolean = other is InboxMessageItem && other.domainModel == domainModel

    override fun hashCode(): Int = domainModel.hashCode()

    override fun toString(): String = "InboxMessageItem(domainModel=$domainModel)"
}
