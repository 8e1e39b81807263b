/*
 * Reports the partner component as loaded when at least one category exists, so an empty list
 * gives false.
 */
package com.quaderel.data.storage.partners

import categories.PartnerCategoryDomainModel
import kotlin.jvm.internal.Lambda

internal object PartnersStorageIsComponentDataLoaded1 :
    Lambda<Boolean>(1), Function1<List<PartnerCategoryDomainModel>, Boolean> {
    override fun invoke(it: List<PartnerCategoryDomainModel>): Boolean {
        return it.isNotEmpty()
    }
}
