/*
 * Rejecting an invitation follows the accept path without storing a user: the insert model goes
 * straight to FriendsStorage.runInTransaction.
 */
package com.quaderel.data.storage.friends

import app.friends.SolriRelInsertModel

private class RejectInvitationFromUserHandler(
    private val storage: FriendsStorage
) : (SolriRelInsertModel) -> Unit {

    override fun invoke(insertModel: SolriRelInsertModel) {
        FriendsStorage.runInTransaction(storage, insertModel)
    }

}
