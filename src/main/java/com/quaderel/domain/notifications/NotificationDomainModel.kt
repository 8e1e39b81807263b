package com.quaderel.domain.notifications

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

/**
 * One notification of the user as the screens show it: title and text, when it came and when it
 * was read (epoch milliseconds, null while unread), the deep link it opens, and the event it
 * belongs to (its logo is the notification's picture). Serializable: it is a navigation argument.
 */
data class NotificationDomainModel(
    @JvmField val id: Int,
    @JvmField val type: NotificationType,
    @JvmField val subtype: NotificationSubtype,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val createdAt: Long,
    @JvmField val readAt: Long?,
    @JvmField val link: String?,
    @JvmField val targetId: Int?,
    @JvmField val displayData: EventDisplayDataDomainModel?
) : Serializable {
    // The same values under the names the list's diff callback reads.
    @JvmField val timestamp: Long = createdAt
    @JvmField val readTimestamp: Long? = readAt
    @JvmField val attachment: AttachmentDomainModel? = displayData?.logo
    @JvmField val eventDisplayData: EventDisplayDataDomainModel? = displayData
    // The creation time under the name the notifications page step reads.
    @JvmField val date: Long = createdAt
}
