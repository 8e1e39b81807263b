/*
 * Maps an observed list to invitation items by delegating to DataModelMapper.toInvitationItems,
 * keeping no state.
 */
package com.quaderel.data.storage.friends

import com.quaderel.data.mapper.DataModelMapper

private class ObserveSolriRelMapper : (List<Nothing>) -> List<*> {

    override fun invoke(p1: List<Nothing>): List<*> =
        DataModelMapper.toInvitationItems(p1)

}
