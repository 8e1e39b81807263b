/*
 * Maps an ExhibitorContactUser to a domain model, passing in the id from the
 * ExhibitorContactArgument given at construction.
 */
package com.quaderel.data.storage.bravano

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.database.model.bravano.ExhibitorContactUser
import exhibitorparams.ExhibitorContactArgument

class BravanoStorageGetExhibitorContactUser(private val context: ExhibitorContactArgument) :
    Function1<ExhibitorContactUser, Any> {
    /**
     * The result is declared as Any, so callers get the mapped value without its domain type.
     */
    override fun invoke(it: ExhibitorContactUser): Any =
        DataModelMapper.toExhibitorContactUserDomainModel(it, context.id)
}
