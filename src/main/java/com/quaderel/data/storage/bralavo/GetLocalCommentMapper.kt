/*
 * Converts one stored comment-with-user row to its domain model through DataModelMapper, typed
 * Any? so it fits generic pipeline steps.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB
import com.quaderel.data.mapper.DataModelMapper

internal object GetLocalCommentMapper : (BralaVoCommentWithUserDB) -> Any?{
    override fun invoke(it: BralaVoCommentWithUserDB): Any? {
        return DataModelMapper.toCommentDomainModel(it)
    }
}
