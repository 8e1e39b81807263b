/*
 * Maps one stored partner row to its domain model by delegating to the shared mapper, keeping no
 * state between calls.
 */
package com.quaderel.data.storage.partners

import com.quaderel.data.database.model.partners.PartnerDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.partners.model.PartnerDomainModel
import kotlin.jvm.internal.Lambda

internal class PartnersStorageGetPartnerFromDatabase1 :
    Lambda<PartnerDomainModel>(1), Function1<PartnerDB, PartnerDomainModel> {
    override fun invoke(source: PartnerDB): PartnerDomainModel {
        return DataModelMapper.toDomainPartner(source)
    }
}
