package notification

import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * What changed in a notification row between two lists (the notifications' diff callback gives a
 * list of these as the change payload, the adapter rebinds only those fields).
 */
sealed class NotificationUpdatePayload

/** A new title. */
class TitlePayload(@JvmField val title: String) : NotificationUpdatePayload()

/** A new subtitle (none when null). */
class SubtitlePayload(@JvmField val subtitle: String?) : NotificationUpdatePayload()

/** A new time of the notification (epoch millis). */
class TimePayload(@JvmField val time: Long) : NotificationUpdatePayload()

/** A new read time (null: unread). */
class ReadPayload(@JvmField val readTime: Long?) : NotificationUpdatePayload()

/** A new image: the attachment's small thumbnail, null without one. */
class ImagePayload(@JvmField val attachment: AttachmentDomainModel?) : NotificationUpdatePayload() {
    @JvmField
    val url: String? = attachment?.thumbnail200Url
}
