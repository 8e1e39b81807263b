package inbox

import com.quaderel.domain.user.UserDomainModel

/**
 * An inbox conversation: its id, its name (null for a one-to-one thread, which is titled with the
 * other user's name), the other user ([user], null once that account is deleted), the last
 * message and its time, and the thread's times in epoch milliseconds. A thread has news (is
 * "active") while its last activity is not older than the moment it was last read.
 */
data class InboxThread(
    @JvmField val id: Int,
    @JvmField val name: String?,
    @JvmField val user: UserDomainModel?,
    @JvmField val message: String?,
    @JvmField val timestamp: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val readAt: Long?
) {
    val threadName: String?
        get() = name

    val recipient: UserDomainModel?
        get() = user

    val otherPerson: UserDomainModel?
        get() = user

    /** The last change of the thread (a new message updates it). */
    val lastActivity: Long?
        get() = updatedAt

    val fallbackActivity: Long?
        get() = createdAt

    /** When the thread was last read; a thread never read has news from its start. */
    val threshold: Long
        get() = readAt ?: Long.MIN_VALUE
}
