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
)
