package app.bralavo.domain

import com.quaderel.domain.user.UserDomainModel
import java.io.Serializable

/**
 * One comment of a feed-wall thread with its author, as the thread screen shows it; [isSent] is false
 * while the comment exists only on this device (not yet confirmed by the server).
 */
data class Comment(
    @JvmField val id: Int,
    @JvmField val threadId: Int,
    @JvmField val user: UserDomainModel,
    @JvmField val message: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val isSent: Boolean
) : Serializable {
    /** The comment's text, as the list binds it. */
    @JvmField val text: String = message

    /** The comment's author (its [user]), as the comment row's click handlers read it. */
    @JvmField val author: UserDomainModel = user

    /** When the comment was written (epoch milliseconds), as the comment list shows it. */
    val date: Long get() = createdAt

    /** Whether the platform has the comment (false: kept on this device, to resend). */
    val hasBeenSent: Boolean get() = isSent
}
