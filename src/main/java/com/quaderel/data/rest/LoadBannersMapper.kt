/*
 * Converts banner responses into stored BannerDb rows, one row per response, in input order. A
 * null title becomes an empty string. The image is turned into an attachment summary by
 * ResponseMapper.toAttachmentSummary.
 */
package com.quaderel.data.rest

import app.banner.BannerDb
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.banner.BannerResponse
import placement.BottomBannerPlacement
import placement.PopupBannerPlacement
import placement.TopBannerPlacement

internal class LoadBannersMapper : (List<BannerResponse>) -> List<BannerDb> {

    override fun invoke(from: List<BannerResponse>): List<BannerDb> {
        // The placement string must be exactly "top", "popup" or "bottom". Any other value,
        // including different letter case, throws IllegalStateException, and that one bad banner
        // makes the whole list fail to convert.
        return from.map { response ->
            BannerDb(
                id = response.id,
                componentId = response.componentId,
                eventId = response.eventId,
                targetComponentId = response.targetComponentId,
                order = response.order,
                title = response.title.orEmpty(),
                placement = when (response.placement) {
                    "top" -> TopBannerPlacement
                    "popup" -> PopupBannerPlacement
                    "bottom" -> BottomBannerPlacement
                    else -> throw IllegalStateException("Unknown Banner placement type.")
                },
                redirectUrl = response.redirectUrl,
                asset = ResponseMapper.toAttachmentSummary(response.image)
            )
        }
    }
}
