package com.quaderel.domain.melrovio.model

import com.quaderel.domain.attachment.AttachmentDomainModel

/** A coupon category of an exhibitor, with how many of its coupons the exhibitor has redeemed. */
data class BelraRixCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val picture: AttachmentDomainModel?,
    @JvmField val description: String?,
    @JvmField val redeemedByExhibitorCount: Int
) {
    /** The names the moderator's coupon category list reads. */
    @JvmField val image: AttachmentDomainModel? = picture

    @JvmField val title: String = name

    @JvmField val redeemedCount: Int = redeemedByExhibitorCount
}
