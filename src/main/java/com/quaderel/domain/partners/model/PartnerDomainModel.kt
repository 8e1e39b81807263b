package com.quaderel.domain.partners.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * One partner of an event's partner component (from the stored partner row): its category, order,
 * names, contact details (shown to signed-in users only when [forLoggedContact]), social profiles
 * (likewise [forLoggedSocialMedia]) and picture.
 */
data class PartnerDomainModel(
    @JvmField val id: Int,
    @JvmField val categoryId: Int,
    @JvmField val order: Int,
    @JvmField val name: String,
    @JvmField val subname: String?,
    @JvmField val description: String?,
    @JvmField val forLoggedContact: Boolean,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val www: String?,
    @JvmField val forLoggedSocialMedia: Boolean,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val googleProfile: String?,
    @JvmField val linkedInProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val picture: AttachmentDomainModel?
) : Serializable
