package com.quaderel.data.storage.bralavo

import com.quaderel.data.mapper.DataModelMapper

/**
 * Converts stored channel rows to domain channels; the result is untyped.
 */
internal object GetLocalChannelsMapper : (List<*>) -> Any? {
    override fun invoke(it: List<*>): Any? {
        return DataModelMapper.toDomainBralaVoChannels(it)
    }
}
