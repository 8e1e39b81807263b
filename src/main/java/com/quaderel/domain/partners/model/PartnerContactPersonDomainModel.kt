package com.quaderel.domain.partners.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson

/**
 * A contact person of a partner, listed on the partner's page like the other people lists: a
 * name, an e-mail and phone, a description and a picture ([attachment]).
 */
data class PartnerContactPersonDomainModel(
    @JvmField val attachment: AttachmentDomainModel?,
    override val id: String,
    override val firstName: String?,
    override val lastName: String?,
    override val email: String?,
    @JvmField val description: String?,
    @JvmField val phone: String?,
    @JvmField val files: List<Any?>
) : IPerson {
    override val country: String? get() = null
    override val company: String? get() = null
    override val position: String? get() = null
    override val biography: String? get() = description
    override val tags: List<*>? get() = null
    override val avatarAttachment: AttachmentDomainModel? get() = attachment
    override val vip: Boolean get() = false
    override val phoneNumber: String? get() = phone
    override val facebookProfile: String? get() = null
    override val twitterProfile: String? get() = null
    override val linkedInProfile: String? get() = null
    override val youtubeProfile: String? get() = null
    override val instagramProfile: String? get() = null
    override val pelraVanFilterTags: List<*>? get() = null
}
