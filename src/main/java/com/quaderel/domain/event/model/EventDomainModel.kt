/*
 * Holds one event's details, schedule, place, access settings, social links and UI colors as an
 * immutable, serializable value. Some constructor values are exposed again under other field names
 * as JVM fields: the social links, the website and the access mode. Events are ordered only by
 * their start timestamp.
 */
package com.quaderel.domain.event.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * Data-class equality compares every constructor property, while compareTo looks only at
 * startDateTimestamp, so two events starting at the same moment compare as 0 even when their other
 * fields differ.
 */
data class EventDomainModel(
    @JvmField val id: Int,
    @JvmField val title: String,
    val description: String,
    @JvmField val startDateTimestamp: Long,
    @JvmField val endDateTimestamp: Long,
    @JvmField val formattedDate: String,
    val updatedAt: String,
    val placeAddress: String,
    val entranceWithTicket: Boolean,
    val hasUserTags: Boolean,
    @JvmField val logo: AttachmentDomainModel?,
    @JvmField val banner: AttachmentDomainModel?,
    val mobileSideMenu: AttachmentDomainModel?,
    val latitude: Double,
    val longitude: Double,
    val accessModeType: String,
    @JvmField val accessCodeRequired: Boolean,
    val qrCode: String,
    @JvmField val timezone: String,
    val website: String?,
    val highlighted: Boolean,
    val facebookProfile: String?,
    val twitterProfile: String?,
    val linkedInProfile: String?,
    val instagramProfile: String?,
    val youtubeProfile: String?,
    val uiColors: EventColorsDomainModel
) : Serializable, Comparable<EventDomainModel> {
    /** The social links in the order of the event screen's icons: Facebook, Twitter, LinkedIn, Instagram, YouTube. */
    @JvmField val firstIconLink: String? = facebookProfile
    @JvmField val secondIconLink: String? = twitterProfile
    @JvmField val thirdIconLink: String? = linkedInProfile
    @JvmField val fourthIconLink: String? = instagramProfile
    @JvmField val fifthIconLink: String? = youtubeProfile

    /** The event's web page, which the website button opens. */
    @JvmField val primaryLink: String? = website

    /** The access mode ("none", "open", ...) under the name the join screen reads. */
    @JvmField val accessType: String = accessModeType

    /**
     * An ascending sort puts the earliest start first; for example, a start of 100 against 200
     * returns -1, and 200 against 100 returns 1.
     */
    override fun compareTo(other: EventDomainModel): Int {
        return when {
            startDateTimestamp < other.startDateTimestamp -> -1
            // Equal starts give 0, so a stable sort keeps such events in their incoming order.
            startDateTimestamp == other.startDateTimestamp -> 0
            else -> 1
        }
    }
}
