/*
 * Adding a friend only forwards the relation insert model to FriendsStorage.runInTransaction, with
 * the storage as its only state.
 */
package com.quaderel.data.storage.friends

import app.friends.SolriRelInsertModel

private class AddUserToFriendsHandler(private val storage: FriendsStorage) : (SolriRelInsertModel) -> Unit {

    override fun invoke(insertModel: SolriRelInsertModel) {
        FriendsStorage.runInTransaction(storage, insertModel)
    }

}
