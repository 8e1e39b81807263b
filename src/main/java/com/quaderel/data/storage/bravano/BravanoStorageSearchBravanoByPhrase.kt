package com.quaderel.data.storage.bravano

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import exhibitordata.ExhibitorWithJoins

/**
 * Maps phrase search results to domain models; the filtering happens before this runs.
 */
class BravanoStorageSearchBravanoByPhrase :
    Function1<List<ExhibitorWithJoins>, List<ExhibitorDomainModel>> {
    override fun invoke(list: List<ExhibitorWithJoins>) =
        DataModelMapper.toDomainBravano(list)
}
