package com.quaderel.data.database.model.bravano

/**
 * An app user who is a contact of an exhibitor (row of exhibitor_contact_users, keyed by the user's id),
 * with the profile texts shown on the exhibitor's page; [showContactDetails] says whether phone and email may be shown.
 */
data class ExhibitorContactUser(
    @JvmField val id: String,
    @JvmField val exhibitorId: Int,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val company: String?,
    @JvmField val position: String?,
    @JvmField val biography: String?,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val country: String?,
    @JvmField val whatIOffer: String?,
    @JvmField val whatINeed: String?,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val linkedInProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val showContactDetails: Boolean,
    @JvmField val attachment: app.db.core.AttachmentDB?,
    @JvmField val tags: List<String>?
)
