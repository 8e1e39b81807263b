/*
 * Passes each loaded relation insert model straight to FriendsStorage.runInTransaction, together
 * with the storage it was built with.
 */
package com.quaderel.data.storage.friends

import app.friends.SolriRelInsertModel

private class LoadSolriRelHandler(private val storage: FriendsStorage) : (SolriRelInsertModel) -> Unit {

    override fun invoke(p1: SolriRelInsertModel) {
        FriendsStorage.runInTransaction(storage, p1)
    }

}
