package com.quaderel.domain.bravano.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * One exhibitor as the screens show it (from the stored exhibitor row): names, contact details and
 * social profiles, its [logo] (and the VIP picture), and the joined lists: contact items (persons and
 * users), tags, map locations and attachments, empty when the exhibitor was read without joins.
 */
data class ExhibitorDomainModel(
    @JvmField val id: Int,
    @JvmField val uuid: String,
    @JvmField val componentId: Int,
    @JvmField val vip: Boolean,
    @JvmField val order: Int,
    @JvmField val name: String,
    @JvmField val subname: String,
    @JvmField val description: String,
    @JvmField val forLoggedContact: Boolean,
    @JvmField val phone: String,
    @JvmField val email: String,
    @JvmField val www: String,
    @JvmField val forLoggedSocialMedia: Boolean,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val googleProfile: String?,
    @JvmField val linkedInProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val logo: AttachmentDomainModel?,
    @JvmField val vipPicture: AttachmentDomainModel?,
    @JvmField val contactPersons: List<*>,
    @JvmField val tags: List<*>,
    @JvmField val locations: List<*>,
    @JvmField val attachments: List<*>,
    @JvmField val videoCallUrl: String?,
    @JvmField val promotionVideoUrl: String?,
    @JvmField val soldOut: Boolean?
) : Serializable {

    // The same values under the names the exhibitor details screen reads.
    val subName: String get() = subname
    val videoUrl: String? get() = promotionVideoUrl
    val videoCall: String? get() = videoCallUrl
    val website: String get() = www
    val facebook: String? get() = facebookProfile
    val instagram: String? get() = instagramProfile
    val youtube: String? get() = youtubeProfile
    val linkedin: String? get() = linkedInProfile
    val twitter: String? get() = twitterProfile

    /** The contact details are for signed-in users only. */
    val isContactDetailsHidden: Boolean get() = forLoggedContact

    /** The social links are for signed-in users only. */
    val isHidden: Boolean get() = forLoggedSocialMedia
}
