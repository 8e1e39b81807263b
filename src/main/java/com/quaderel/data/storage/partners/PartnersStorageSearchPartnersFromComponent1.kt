/*
 * Maps a list of stored partner rows into domain partners through the shared list mapper, keeping
 * no state between calls.
 */
package com.quaderel.data.storage.partners

import com.quaderel.data.database.model.partners.PartnerDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.partners.model.PartnerDomainModel
import kotlin.jvm.internal.Lambda

internal class PartnersStorageSearchPartnersFromComponent1 :
    Lambda<List<PartnerDomainModel>>(1), Function1<List<PartnerDB>, List<PartnerDomainModel>> {
    override fun invoke(partners: List<PartnerDB>): List<PartnerDomainModel> {
        return DataModelMapper.toDomainPartners(partners)
    }
}
