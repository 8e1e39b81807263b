package app.bralavo.domain

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.user.UserDomainModel
import java.io.Serializable

/**
 * One thread (post) of a social wall channel as the screens show it. A sticky thread carries the
 * event's title and logo; [commentLastId] is the thread's newest comment (null when there is none
 * or its author is unknown); [likes] and [comments] are the counters.
 */
data class BralaVoThreadDomainModel(
    @JvmField val id: Int,
    @JvmField val message: String?,
    @JvmField val isHighlighted: Boolean,
    @JvmField val isSticky: Boolean,
    @JvmField val eventTitle: String?,
    @JvmField val eventLogo: AttachmentDomainModel?,
    @JvmField val likes: Int,
    @JvmField val comments: Int,
    @JvmField val uuid: String?,
    @JvmField val user: UserDomainModel,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val attachment: AttachmentDomainModel?,
    @JvmField val commentLastId: Comment?,
    @JvmField val isLiked: Boolean
) : Serializable
