package com.quaderel.domain.event.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * What a ticket or reservation shows of its event: id, the id of the app (platform) it belongs
 * to, title, place, start and end as the backend formats them, logo, time zone, and whether
 * entrance needs a ticket.
 */
data class EventDisplayDataDomainModel(
    @JvmField val id: Int,
    @JvmField val appId: Int,
    @JvmField val title: String?,
    @JvmField val placeAddress: String?,
    @JvmField val startDate: String?,
    @JvmField val endDate: String?,
    @JvmField val logo: AttachmentDomainModel?,
    @JvmField val timezone: String?,
    @JvmField val entranceWithTicket: Boolean
) : Serializable {
    // The same values under the names the ticket screens read.
    @JvmField val eventId: Int = id
    @JvmField val platformId: Int = appId
    @JvmField val place: String? = placeAddress
    @JvmField val image: AttachmentDomainModel? = logo
    @JvmField val attachment: AttachmentDomainModel? = logo
    @JvmField val timeZone: String? = timezone
    @JvmField val name: String? = title
    /** Whether entering the event takes a ticket. */
    @JvmField val ticketRequired: Boolean = entranceWithTicket

    // The name, time zone and image as the session ticket rows read them (getters).
    fun getName(): String? = title
    fun getTimeZone(): String? = timezone
    fun getImage(): AttachmentDomainModel? = logo
}
