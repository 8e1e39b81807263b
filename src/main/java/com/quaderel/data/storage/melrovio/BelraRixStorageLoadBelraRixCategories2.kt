/*
 * Accepts every incoming category list, empty or not, because the check always returns true.
 */
package com.quaderel.data.storage.melrovio

import coupondomain.BelraRixCategoryDomainModel

internal object BelraRixStorageLoadBelraRixCategories2 :
    (List<BelraRixCategoryDomainModel>) -> Boolean {
    override fun invoke(categories: List<BelraRixCategoryDomainModel>): Boolean = true
}
