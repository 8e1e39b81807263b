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
) : Serializable {
    // The names the wall's list and thread screens read (a sticky thread is the organiser's post,
    // shown with the event's logo and title).

    /** The organiser's post (sticky): shown with the event's logo and title and the administrator tag. */
    val isOwner: Boolean get() = isSticky

    /** The event's logo for a sticky thread, else null. */
    val avatarAttachment: AttachmentDomainModel? get() = eventLogo

    /** The event's title for a sticky thread, else null. */
    val firstName: String? get() = eventTitle

    /** The event's title for a sticky thread, else null. */
    val name: String? get() = eventTitle

    /** The thread's text ("" when it has none). */
    val body: String get() = message ?: ""

    /** The thread's text as the post editor fills it in (null when it has none). */
    val text: String? get() = message

    val likesCounter: Int get() = likes

    val likesCount: Int get() = likes

    val commentsCounter: Int get() = comments

    val commentsCount: Int get() = comments

    /** When the thread was posted (epoch milliseconds). */
    val date: Long get() = createdAt

    /** The thread's author, whose options (profile, report, ...) the thread's option popup offers. */
    @JvmField
    val popupOptions: UserDomainModel = user

    /** The thread's newest comment, if any. */
    val lastComment: Comment? get() = commentLastId
}
