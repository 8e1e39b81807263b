package bravano

import app.db.core.AttachmentDB
import app.db.core.TagDB

/**
 * An exhibitor of an exhibitors component as the app stores it (table `bravano`): its texts,
 * contacts and social links (the contacts shown only to signed-in users when [forLoggedContact],
 * the social links when [forLoggedSocialMedia]), its pictures (the VIP picture for VIP
 * exhibitors, listed first), its business tags, the video-call and promotion-video links, and
 * whether it has sold out its offer (null when it never said).
 */
data class Exhibitor(
    @JvmField val id: Int,
    @JvmField val uuid: String,
    @JvmField val eventComponentId: Int,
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
    @JvmField val youtubeUrl: String?,
    @JvmField val instagramUrl: String?,
    @JvmField val picture: AttachmentDB?,
    @JvmField val vipPicture: AttachmentDB?,
    @JvmField val exhibitorTags: List<*>,
    @JvmField val videoCallUrl: String?,
    @JvmField val promotionVideoUrl: String?,
    @JvmField val soldOut: Boolean?
) {
    // The same values under the names the database adapters use (the table's column names).
    @JvmField val componentId: Int = eventComponentId
    @JvmField val linkedProfile: String? = linkedInProfile
    @JvmField val youtubeProfile: String? = youtubeUrl
    @JvmField val instagramProfile: String? = instagramUrl
    @JvmField val tags: List<*> = exhibitorTags

    // The same values under the names the list rows read (app.exhibitor.ExhibitorViewHolder).
    @JvmField val logo: com.quaderel.domain.attachment.AttachmentDomainModel? =
        picture?.let { com.quaderel.data.mapper.DataModelMapper.toAttachmentDomainModel(it) }
    @JvmField val shapedImage: com.quaderel.domain.attachment.AttachmentDomainModel? =
        vipPicture?.let { com.quaderel.data.mapper.DataModelMapper.toAttachmentDomainModel(it) }
    @JvmField val couponsSoldOut: Boolean? = soldOut
    @JvmField val videoCall: String? = videoCallUrl

    // The same values under the names the link click handler reads (app.exhibitor.details.ExhibitorLinkClickListener):
    // the list rows' call button opens externalUrl (the video call), the details' icons the rest.
    @JvmField val externalUrl: String? = videoCallUrl
    @JvmField val websiteUrl: String? = www
    @JvmField val additionalUrl: String? = promotionVideoUrl
    @JvmField val socialLink: String? =
        listOf(facebookProfile, linkedInProfile, twitterProfile, googleProfile, youtubeUrl, instagramUrl).firstOrNull { !it.isNullOrBlank() }
}
