package com.quaderel.data.database.model.bravano

/**
 * A contact person of an exhibitor (row of exhibitor_contact_persons), with an optional photo.
 */
data class ExhibitorContactPerson(
    @JvmField val id: Int,
    @JvmField val exhibitorId: Int,
    @JvmField val order: Int,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val description: String?,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val googleProfile: String?,
    @JvmField val linkedProfile: String?,
    @JvmField val attachment: app.db.core.AttachmentDB?
)
