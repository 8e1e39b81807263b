/*
 * Stores one speaker row. The REST mapper's componentId is kept as speakerComponentId and picture
 * as attachment, while every other argument keeps its name. Equality and hashing compare all ten
 * fields through columns(), and toString shows four of them.
 */
package com.quaderel.data.database.model.speakers

import app.db.core.AttachmentDB

/**
 * One stored speaker (`speakers`). The REST mapper names the component componentId and the photo
 * picture; the DAOs read speakerComponentId and attachment.
 */
class SpeakerInfo(
    speakerId: String,
    componentId: Int,
    uuid: String,
    order: Int,
    firstName: String,
    lastName: String,
    vip: Boolean,
    position: String?,
    company: String?,
    picture: AttachmentDB?
) {
    @JvmField val speakerId: String = speakerId
    @JvmField val speakerComponentId: Int = componentId
    @JvmField val uuid: String = uuid
    @JvmField val order: Int = order
    @JvmField val firstName: String = firstName
    @JvmField val lastName: String = lastName
    @JvmField val vip: Boolean = vip
    @JvmField val position: String? = position
    @JvmField val company: String? = company
    /**
     * Null when no photo was passed; equals then matches only another speaker without one.
     */
    @JvmField val attachment: AttachmentDB? = picture

    /**
     * One fixed order shared by equals and hashCode, so speakers that are equal always hash alike.
     */
    private fun columns(): List<Any?> =
        listOf(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachment)

    override fun equals(other: Any?): Boolean = other is SpeakerInfo && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    override fun toString(): String =
        "SpeakerInfo(speakerId=$speakerId, speakerComponentId=$speakerComponentId, firstName=$firstName, lastName=$lastName)"
}
