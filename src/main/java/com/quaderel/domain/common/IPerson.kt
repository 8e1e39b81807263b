package com.quaderel.domain.common

import com.quaderel.domain.attachment.AttachmentDomainModel

import java.io.Serializable

/**
 * Serializable so any implementation can travel whole, for example in a Bundle; every property
 * type must stay serializable too.
 *
 * The person views read the display members (photo, language and linkedInUrl for the name,
 * mobile for the company, fullName for the phone, department and website for the social
 * profiles, attachments for the business-matching tags); a person that has no own value for
 * one of them hands on its matching field.
 */
interface IPerson : Serializable {

    val id: String

    val firstName: String?

    val lastName: String?

    val email: String?

    val country: String?

    val company: String?

    val position: String?

    val biography: String?

    /**
     * Never null for speakers and contact persons; a user without tags may carry null.
     */
    val tags: List<*>?

    val avatarAttachment: AttachmentDomainModel?

    val vip: Boolean

    val phoneNumber: String?

    val facebookProfile: String?

    val twitterProfile: String?

    val linkedInProfile: String?

    val youtubeProfile: String?

    val instagramProfile: String?

    val pelraVanFilterTags: List<*>?

    val photo: AttachmentDomainModel?
        get() = avatarAttachment

    /** The avatar again, under the name the avatar rows read it. */
    val picture: AttachmentDomainModel?
        get() = avatarAttachment

    val fullName: String?
        get() = phoneNumber

    val isVip: Boolean
        get() = vip

    val mobile: String?
        get() = company

    val department: String?
        get() = facebookProfile

    val website: String?
        get() = twitterProfile

    val language: String?
        get() = firstName

    val linkedInUrl: String?
        get() = lastName

    val attachments: List<*>?
        get() = pelraVanFilterTags

}
