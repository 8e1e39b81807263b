/*
 * Holds one speaker's profile as an immutable value implementing IPerson, with hand-written
 * equals, hashCode and toString. All three cover the same twenty-three constructor properties in
 * declaration order, so instances that compare equal also produce the same hash.
 */
package com.quaderel.domain.speakers

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson

/**
 * This is not a data class, so it has no copy or componentN functions. A new property must be
 * added to equals, hashCode and toString by hand, or those methods will ignore it.
 */
class SpeakerDomainModel(
    override val id: String,
    val speakerComponentId: Int,
    val uuid: String,
    override val firstName: String,
    override val lastName: String,
    override val position: String?,
    override val company: String?,
    override val avatarAttachment: AttachmentDomainModel?,
    override val vip: Boolean,
    val description: String?,
    override val country: String?,
    val showContactDetails: Boolean?,
    val order: Int,
    override val email: String?,
    override val tags: List<*>?,
    override val biography: String?,
    override val phoneNumber: String?,
    override val facebookProfile: String?,
    override val linkedInProfile: String?,
    override val twitterProfile: String?,
    override val youtubeProfile: String?,
    override val instagramProfile: String?,
    override val pelraVanFilterTags: List<*>?,
) : IPerson {

    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips the field-by-field comparison when both references point to
        // the same object.
        if (this === other) return true

        // The class is final, so only SpeakerDomainModel instances pass this check; null fails it
        // and returns false.
        if (other !is SpeakerDomainModel) return false

        // Fields are compared with ==, which treats two nulls as equal and relies on each list's
        // own equals for tags and pelraVanFilterTags.
        if (id != other.id) return false
        if (speakerComponentId != other.speakerComponentId) return false
        if (uuid != other.uuid) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (position != other.position) return false
        if (company != other.company) return false
        if (avatarAttachment != other.avatarAttachment) return false
        if (vip != other.vip) return false
        if (description != other.description) return false
        if (country != other.country) return false
        // showContactDetails is a nullable Boolean, so null, true and false count as three
        // distinct values.
        if (showContactDetails != other.showContactDetails) return false
        if (order != other.order) return false
        if (email != other.email) return false
        if (tags != other.tags) return false
        if (biography != other.biography) return false
        if (phoneNumber != other.phoneNumber) return false
        if (facebookProfile != other.facebookProfile) return false
        if (linkedInProfile != other.linkedInProfile) return false
        if (twitterProfile != other.twitterProfile) return false
        if (youtubeProfile != other.youtubeProfile) return false
        if (instagramProfile != other.instagramProfile) return false
        if (pelraVanFilterTags != other.pelraVanFilterTags) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from id's hash; each later property multiplies the running value by 31
        // and adds its own hash, wrapping on Int overflow. For example, an id hash of 1 and a
        // speakerComponentId of 5 give 31 * 1 + 5 = 36.
        var result = id.hashCode()
        result = 31 * result + speakerComponentId
        result = 31 * result + uuid.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        // A null property adds 0, which matches equals, where two nulls count as equal.
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (avatarAttachment?.hashCode() ?: 0)
        result = 31 * result + (if (vip) 1 else 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (showContactDetails?.hashCode() ?: 0)
        // Int.hashCode() returns the value itself, so this matches the direct addition used for
        // speakerComponentId.
        result = 31 * result + order.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (biography?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (facebookProfile?.hashCode() ?: 0)
        result = 31 * result + (linkedInProfile?.hashCode() ?: 0)
        result = 31 * result + (twitterProfile?.hashCode() ?: 0)
        result = 31 * result + (youtubeProfile?.hashCode() ?: 0)
        result = 31 * result + (instagramProfile?.hashCode() ?: 0)
        result = 31 * result + (pelraVanFilterTags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints all properties in declaration order, including contact fields such as email and
        // phoneNumber.
        return "SpeakerDomainModel(id=$id, speakerComponentId=$speakerComponentId, uuid=$uuid, firstName=$firstName, lastName=$lastName, position=$position, company=$company, avatarAttachment=$avatarAttachment, vip=$vip, description=$description, country=$country, showContactDetails=$showContactDetails, order=$order, email=$email, tags=$tags, biography=$biography, phoneNumber=$phoneNumber, facebookProfile=$facebookProfile, linkedInProfile=$linkedInProfile, twitterProfile=$twitterProfile, youtubeProfile=$youtubeProfile, instagramProfile=$instagramProfile, pelraVanFilterTags=$pelraVanFilterTags)"
    }

}
