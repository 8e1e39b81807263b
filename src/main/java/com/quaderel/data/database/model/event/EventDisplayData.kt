package com.quaderel.data.database.model.event

import app.db.core.AttachmentDB

/**
 * The short form of an event that is stored inside other rows (notifications, ticket and session
 * reservations): dates stay the strings the server sent, the logo an embedded attachment.
 */
data class EventDisplayData(
    @JvmField val id: Int,
    @JvmField val appId: Int,
    @JvmField val title: String,
    @JvmField val placeAddress: String,
    @JvmField val startDate: String,
    @JvmField val endDate: String,
    @JvmField val logo: AttachmentDB?,
    @JvmField val timezone: String,
    @JvmField val entranceWithTicket: Boolean
)
