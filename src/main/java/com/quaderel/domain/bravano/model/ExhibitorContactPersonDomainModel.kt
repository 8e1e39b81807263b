package com.quaderel.domain.bravano.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel

/**
 * Only id, the names, email, avatar and pelraVanFilterTags lack defaults and must always
 * be passed; every other IPerson field defaults to null, or false for vip.
 */
data class ExhibitorContactPersonDomainModel(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val email: String?,
    override val avatarAttachment: AttachmentDomainModel?,
    override val position: String? = null,
    override val company: String? = null,
    override val tags: List<Any>? = null,
    override val biography: String? = null,
    override val phoneNumber: String? = null,
    override val vip: Boolean = false,
    override val facebookProfile: String? = null,
    override val twitterProfile: String? = null,
    override val linkedInProfile: String? = null,
    override val youtubeProfile: String? = null,
    override val instagramProfile: String? = null,
    override val country: String? = null,
    override val pelraVanFilterTags: List<PelraVanFilterTagDomainModel>?,
) : IPerson
