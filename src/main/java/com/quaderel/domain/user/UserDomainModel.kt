package com.quaderel.domain.user

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel

import java.io.Serializable

/**
 * Serializable user model that also satisfies IPerson; several IPerson members are backed by
 * unrelated fields rather than matching ones.
 */
data class UserDomainModel(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val email: String? = null,
    val qrCode: String,
    val checkedIn: Boolean = false,
    override val vip: Boolean = false,
    val showContactDetails: Boolean? = null,
    override val avatarAttachment: AttachmentDomainModel?,
    override val position: String? = null,
    override val company: String? = null,
    override val tags: List<com.quaderel.domain.settings.editprofile.ProfileTagDomainModel>? = null,
    override val country: String? = null,
    override val biography: String? = null,
    override val phoneNumber: String? = null,
    val whatIOffer: String? = null,
    val whatINeed: String? = null,
    override val facebookProfile: String? = null,
    override val twitterProfile: String? = null,
    override val linkedInProfile: String? = null,
    override val youtubeProfile: String? = null,
    override val instagramProfile: String? = null,
    val externalUuid: String?,
    val userGroupTags: List<UserGroupTagDomainModel>? = null,
    val ticketName: String? = null,
    override val pelraVanFilterTags: List<PelraVanFilterTagDomainModel>?
) : IPerson, Serializable {

    /** What the side menu's QR code shows when users are known by their external UUID: that UUID. */
    @JvmField
    val qrCodeContent: String? = externalUuid

    /** A user known only by name, job position and company (no QR code, avatar or tags). */
    constructor(id: String, firstName: String, lastName: String, jobPosition: String?, company: String?) : this(
        id = id, firstName = firstName, lastName = lastName, qrCode = "", avatarAttachment = null,
        position = jobPosition, company = company, externalUuid = null, pelraVanFilterTags = null
    )

    /**
     * Returns true if all the following field are the same: [id], [firstName], [lastName],
     * [position], [avatarAttachment], [company] and [pelraVanFilterTags].
     * False otherwise.
     */
    fun isSameUser(user: UserDomainModel): Boolean = id == user.id &&
            firstName == user.firstName &&
            lastName == user.lastName &&
            position == user.position &&
            avatarAttachment == user.avatarAttachment &&
            company == user.company &&
            pelraVanFilterTags == user.pelraVanFilterTags

    /**
     * language is served from firstName, so it is never null here.
     */
    override val language: String?
        get() = firstName

    /**
     * department returns the Facebook profile value.
     */
    override val department: String?
        get() = facebookProfile

    /**
     * fullName returns phoneNumber, not a join of first and last name.
     */
    override val fullName: String?
        get() = phoneNumber

    /**
     * mobile returns company, so it is null whenever company is.
     */
    override val mobile: String?
        get() = company

    /**
     * website returns the Twitter profile value.
     */
    override val website: String?
        get() = twitterProfile

    override val photo: AttachmentDomainModel?
        get() = avatarAttachment

    override val isVip: Boolean
        get() = vip

    /**
     * attachments exposes pelraVanFilterTags, not file attachments.
     */
    override val attachments: List<PelraVanFilterTagDomainModel>?
        get() = pelraVanFilterTags

    /** The same user with another tag list (the attendees' storage sets the filtered tags so). */
    fun withTags(tags: List<com.quaderel.domain.settings.editprofile.ProfileTagDomainModel>?): UserDomainModel = copy(tags = tags)
}
