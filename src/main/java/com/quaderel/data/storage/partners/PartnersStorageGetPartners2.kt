/*
 * Converts a whole list of stored partners into domain partners with a single call to the shared
 * list mapper.
 */
package com.quaderel.data.storage.partners

import com.quaderel.data.database.model.partners.PartnerDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.partners.model.PartnerDomainModel
import kotlin.jvm.internal.Lambda

internal class PartnersStorageGetPartners2 :
    Lambda<List<PartnerDomainModel>>(1), Function1<List<PartnerDB>, List<PartnerDomainModel>> {
    override fun invoke(partners: List<PartnerDB>): List<PartnerDomainModel> {
        return DataModelMapper.toDomainPartners(partners)
    }
}
