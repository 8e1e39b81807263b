package com.quaderel.domain.partners.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * A partner (sponsor) of a partners component, as the stored row (PartnerDB) holds it: listed under
 * its category in [order]. [isContactPublic] and [isSocialPublic] (the row's forLoggedContact and
 * forLoggedSocialMedia) hide the contact and the social-media links from signed-out users.
 */
data class PartnerDomainModel(
    @JvmField val id: Int,
    @JvmField val partnersCategoryId: Int,
    @JvmField val order: Int,
    @JvmField val name: String,
    @JvmField val subname: String?,
    @JvmField val description: String?,
    @JvmField val isContactPublic: Boolean,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val website: String?,
    @JvmField val isSocialPublic: Boolean,
    @JvmField val facebook: String?,
    @JvmField val twitter: String?,
    @JvmField val google: String?,
    @JvmField val linkedin: String?,
    @JvmField val youtube: String?,
    @JvmField val instagram: String?,
    @JvmField val logo: AttachmentDomainModel?
) : Serializable {

    /** The logo, under the name the prefetch worker reads. */
    @JvmField
    val attachment: AttachmentDomainModel? = logo

    /** The website, under the name the agenda grid's click handler opens. */
    @JvmField
    val url: String? = website

    /** The name, under the name the partner search rows show as their title. */
    @JvmField
    val title: String = name

    /** The subname, under the name the partners category rows show as the partner's scope. */
    @JvmField
    val scope: String? = subname

    /** The subname, under the name the partner search rows show as their subtitle. */
    @JvmField
    val subtitle: String? = subname
}
