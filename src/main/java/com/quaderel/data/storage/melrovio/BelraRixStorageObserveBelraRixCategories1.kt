/*
 * Turns observed category rows into domain models one to one, keeping their order and copying each
 * field across unchanged.
 */
package com.quaderel.data.storage.melrovio

import com.quaderel.data.mapper.DataModelMapper
import app.coupon.BelraRixCategoryDB
import coupondomain.BelraRixCategoryDomainModel

internal class BelraRixStorageObserveBelraRixCategories1 :
    (List<BelraRixCategoryDB>) -> List<BelraRixCategoryDomainModel> {

    override fun invoke(categories: List<BelraRixCategoryDB>): List<BelraRixCategoryDomainModel> {
        // An empty input list yields an empty list.
        return categories.map {
            BelraRixCategoryDomainModel(
                id = it.id,
                eventId = it.eventId,
                name = it.name,
                picture = it.picture?.let { picture -> DataModelMapper.toDomain(picture) },
                description = it.description,
                redeemedByExhibitorCount = it.redeemedByExhibitorCount
            )
        }
    }

}
