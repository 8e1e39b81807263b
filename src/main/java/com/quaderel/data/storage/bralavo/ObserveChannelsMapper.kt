/*
 * Turns an observed channel list into domain channels, the same way GetLocalChannelsMapper does.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.mapper.DataModelMapper

internal object ObserveChannelsMapper : (List<*>) -> Any? {
    override fun invoke(it: List<*>): Any? {
        return DataModelMapper.toDomainBralaVoChannels(it)
    }
}
