/*
 * Converts a list of category responses into database rows one for one, keeping their order and
 * count. Only the picture is reshaped, through ResponseMapper.toAttachmentSummary; every other
 * field is copied as is.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.melrovio.BelraRixCategoryResponse
import app.coupon.BelraRixCategoryDB

class BelraRixCategoriesDbMapper {

    operator fun invoke(categories: List<BelraRixCategoryResponse>): List<BelraRixCategoryDB> {
        return categories.map {
            BelraRixCategoryDB(
                id = it.id,
                eventId = it.eventId,
                name = it.name,
                picture = ResponseMapper.toAttachmentSummary(it.picture),
                description = it.description,
                redeemedByExhibitorCount = it.redeemedByExhibitorCount
            )
        }
    }
}
