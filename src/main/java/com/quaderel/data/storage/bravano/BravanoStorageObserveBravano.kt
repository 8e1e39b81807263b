package com.quaderel.data.storage.bravano

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import exhibitordata.ExhibitorWithJoins

/**
 * Maps the observed exhibitor rows to domain models; an empty list maps to an empty list.
 */
class BravanoStorageObserveBravano :
    Function1<List<ExhibitorWithJoins>, List<ExhibitorDomainModel>> {
    override fun invoke(list: List<ExhibitorWithJoins>) =
        DataModelMapper.toDomainBravano(list)
}
