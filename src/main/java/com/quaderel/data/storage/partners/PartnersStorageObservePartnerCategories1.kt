/*
 * Converts stored categories, each paired with its partners, into domain category models. It keeps
 * the list order and maps each partner through the shared mapper.
 */
package com.quaderel.data.storage.partners

import categories.PartnerCategoryDomainModel
import app.partner.model.PartnersCategoryWithPartnersDB as PartnersCategoryWithPartners
import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.Lambda

internal class PartnersStorageObservePartnerCategories1 :
    Lambda<List<PartnerCategoryDomainModel>>(1),
    Function1<List<PartnersCategoryWithPartners>, List<PartnerCategoryDomainModel>> {
    override fun invoke(db: List<PartnersCategoryWithPartners>): List<PartnerCategoryDomainModel> {
        return db.map { data ->
            val category = data.category
            // Id, level, order and name are passed positionally from the category row, and a
            // category with no partners gets an empty partner list.
            PartnerCategoryDomainModel(
                category.id,
                category.level,
                category.order,
                category.name,
                data.partners.map { partner -> DataModelMapper.toDomainPartner(partner) }
            )
        }
    }
}
