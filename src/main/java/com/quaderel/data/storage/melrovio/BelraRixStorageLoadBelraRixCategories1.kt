/*
 * Stores a received list of coupon categories by building an ExhibitorCouponCategoryCleaner from
 * the storage, the request and the list, and running it inside one database transaction.
 */
package com.quaderel.data.storage.melrovio

import coupondomain.BelraRixCategoryDomainModel
import domain.coupon.GetBelraRixCategoriesDomainBody
import app.belrarix.storage.ExhibitorCouponCategoryCleaner

/**
 * Each instance is tied to the single request it was built with.
 */
internal class BelraRixStorageLoadBelraRixCategories1(
    private val storage: BelraRixStorage,
    private val request: GetBelraRixCategoriesDomainBody
) : (List<BelraRixCategoryDomainModel>) -> Unit {

    override fun invoke(categories: List<BelraRixCategoryDomainModel>) {
        storage.database.runInTransaction(
            ExhibitorCouponCategoryCleaner(
                storage,
                request,
                categories
            )
        )
    }

}
