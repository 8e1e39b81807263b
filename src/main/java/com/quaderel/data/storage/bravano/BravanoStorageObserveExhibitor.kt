/*
 * Maps one exhibitor with its joins to a domain model, passing in the id of the ExhibitorArgument
 * given at construction; the result is typed Any.
 */
package com.quaderel.data.storage.bravano

import com.quaderel.data.mapper.DataModelMapper
import exhibitordata.ExhibitorWithJoins
import exhibitorparams.ExhibitorArgument

class BravanoStorageObserveExhibitor(private val context: ExhibitorArgument) :
    Function1<ExhibitorWithJoins, Any> {
    override fun invoke(it: ExhibitorWithJoins): Any =
        DataModelMapper.toExhibitorWithJoinsDomainModel(it, context.id)
}
