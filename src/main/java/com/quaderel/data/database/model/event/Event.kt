/*
 * Holds one event row in fields named after the DAO's columns, each copied once from the
 * constructor argument the REST mapper passes, so mapper code and DAO code can each use their own
 * names for the same value. The id getter reads eventId back. Equality and hashing go through
 * columns(), which lists every column field in one fixed order, while toString shows only a few of
 * them.
 */
package com.quaderel.data.database.model.event

import app.db.core.AttachmentDB

/**
 * One row of the `events` table. The REST mapper builds it with its own argument names (id, desc,
 * place, ...); the DAOs read and bind the column fields (eventId, description, placeAddress, ...).
 */
class Event(
    id: Int,
    title: String,
    desc: String,
    place: String,
    accessModeType: String,
    accessCodeOn: Boolean,
    startDate: Long,
    endDate: Long,
    updatedAt: String,
    eventDates: String,
    eventHasTicket: Boolean,
    hasUserTags: Boolean,
    logoAttachment: AttachmentDB?,
    bannerAttachment: AttachmentDB?,
    mobileSideMenuAttachment: AttachmentDB?,
    latitude: Double,
    longitude: Double,
    qrCode: String,
    timezone: String,
    websiteUrl: String?,
    highlighted: Boolean,
    facebookProfile: String?,
    twitterProfile: String?,
    linkedInProfile: String?,
    instagramProfile: String?,
    youtubeProfile: String?,
    mainColorHex: String,
    mainTextColorHex: String,
    menuItemTextColor: String,
    selectedMenuItemTextColor: String,
    selectedMenuItemBackgroundColor: String,
    sideMenuBackgroundColor: String
) {
    @JvmField val eventId: Int = id
    @JvmField val title: String = title
    @JvmField val description: String = desc
    @JvmField val placeAddress: String = place
    @JvmField val accessModeType: String = accessModeType
    @JvmField val accessCodeRequired: Boolean = accessCodeOn
    @JvmField val startDateTimestamp: Long = startDate
    @JvmField val endDateTimestamp: Long = endDate
    @JvmField val updatedAt: String = updatedAt
    /**
     * Copied from eventDates as given; it is not computed here from startDateTimestamp and
     * endDateTimestamp.
     */
    @JvmField val formattedDate: String = eventDates
    @JvmField val entranceWithTicket: Boolean = eventHasTicket
    @JvmField val hasUserTags: Boolean = hasUserTags
    @JvmField val logo: AttachmentDB? = logoAttachment
    @JvmField val banner: AttachmentDB? = bannerAttachment
    @JvmField val mobileSideMenu: AttachmentDB? = mobileSideMenuAttachment
    @JvmField val lat: Double = latitude
    @JvmField val lon: Double = longitude
    @JvmField val qrCode: String = qrCode
    @JvmField val timezone: String = timezone
    @JvmField val website: String? = websiteUrl
    @JvmField val highlighted: Boolean = highlighted
    @JvmField val facebookProfile: String? = facebookProfile
    @JvmField val twitterProfile: String? = twitterProfile
    @JvmField val linkedInProfile: String? = linkedInProfile
    @JvmField val instagramProfile: String? = instagramProfile
    @JvmField val youtubeProfile: String? = youtubeProfile
    @JvmField val mainColor: String = mainColorHex
    @JvmField val mainTextColor: String = mainTextColorHex
    @JvmField val menuItemTextColor: String = menuItemTextColor
    @JvmField val selectedMenuItemTextColor: String = selectedMenuItemTextColor
    @JvmField val selectedMenuItemBackgroundColor: String = selectedMenuItemBackgroundColor
    @JvmField val sideMenuBackgroundColor: String = sideMenuBackgroundColor

    /** The event's server id (the `event_id` column). */
    val id: Int get() = eventId

    /**
     * Gives equals and hashCode the same fields in the same order. A field added to the class but
     * not to this list would be ignored by both, so two events differing only in that field would
     * count as equal.
     */
    private fun columns(): List<Any?> = listOf(
        eventId, title, description, placeAddress, accessModeType, accessCodeRequired, startDateTimestamp,
        endDateTimestamp, updatedAt, formattedDate, entranceWithTicket, hasUserTags, logo, banner, mobileSideMenu,
        lat, lon, qrCode, timezone, website, highlighted, facebookProfile, twitterProfile, linkedInProfile,
        instagramProfile, youtubeProfile, mainColor, mainTextColor, menuItemTextColor, selectedMenuItemTextColor,
        selectedMenuItemBackgroundColor, sideMenuBackgroundColor
    )

    /**
     * Events are equal only when every listed column is pairwise equal, with attachments compared
     * by their own equals. For example, two events that differ only in updatedAt are unequal.
     */
    override fun equals(other: Any?): Boolean = other is Event && columns() == other.columns()

    /**
     * List.hashCode folds the element hashes in order, with null as 0, so events that are equal
     * here always get the same hash.
     */
    override fun hashCode(): Int = columns().hashCode()

    /**
     * Shows only eventId, title and timezone, so two unequal events can print the same text.
     */
    override fun toString(): String = "Event(eventId=$eventId, title=$title, timezone=$timezone)"
}
