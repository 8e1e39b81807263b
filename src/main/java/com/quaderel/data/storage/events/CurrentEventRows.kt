/*
 * Builds database rows from an event's domain model. It produces the event row, with its three
 * optional attachments and its UI colours spread into separate columns, and one component row per
 * component. Both public functions are static so Java callers can reach them, and the private
 * attachment helper serves only the event row.
 */
package com.quaderel.data.storage.events

import app.db.core.AttachmentDB
import com.quaderel.data.database.model.event.ComponentEntity
import com.quaderel.data.database.model.event.ComponentIcon
import com.quaderel.data.database.model.event.Event
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventDomainModel

/**
 * The rows of an event opened from its domain model (the event set as current): the inverse of
 * DataModelMapper's toEventDomainModel / toComponentDomainModel, so the stored event reads back as it was
 * opened.
 */
internal object CurrentEventRows {

    /**
     * Arguments are positional, so their order must follow the Event constructor's parameters.
     * Swapping two values of the same type still compiles but writes them into the wrong columns.
     * The six uiColors values each become their own colour column.
     */
    @JvmStatic
    fun event(event: EventDomainModel): Event = Event(
        event.id, event.title, event.description, event.placeAddress, event.accessModeType, event.accessCodeRequired,
        event.startDateTimestamp, event.endDateTimestamp, event.updatedAt, event.formattedDate,
        event.entranceWithTicket, event.hasUserTags, attachment(event.logo), attachment(event.banner),
        attachment(event.mobileSideMenu), event.latitude, event.longitude, event.qrCode, event.timezone,
        event.website, event.highlighted, event.facebookProfile, event.twitterProfile, event.linkedInProfile,
        event.instagramProfile, event.youtubeProfile, event.uiColors.mainColor, event.uiColors.mainTextColor,
        event.uiColors.menuItemTextColor, event.uiColors.selectedMenuItemTextColor,
        event.uiColors.selectedMenuItemBackgroundColor, event.uiColors.sideMenuBackgroundColor
    )

    /**
     * Gives one row per model, in input order, with the icon's id and url wrapped into a
     * ComponentIcon; an empty list gives an empty list.
     */
    @JvmStatic
    fun components(components: List<ComponentDomainModel>): List<ComponentEntity> = components.map {
        ComponentEntity(
            it.id, it.eventId, it.name, it.type, it.order, it.isEnabled, it.isVisible, it.url,
            ComponentIcon(it.icon.id, it.icon.url), it.info
        )
    }

    /**
     * A null attachment gives a null row, so an event without a logo, banner or side-menu image
     * stores none; otherwise all eight fields are copied across.
     */
    private fun attachment(attachment: AttachmentDomainModel?): AttachmentDB? = attachment?.let {
        AttachmentDB(
            it.id, it.fileUrl, it.thumbnail200Url, it.thumbnail750Url, it.contentType, it.height, it.width,
            it.size
        )
    }
}
