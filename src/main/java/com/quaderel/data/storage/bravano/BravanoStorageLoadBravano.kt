/*
 * Applies a batch of exhibitor changes in one database transaction. It builds an
 * ExhibitorChildrenCleaner from the storage, the sync argument and the changes, then hands it to
 * runInTransaction as the transaction body.
 */
package com.quaderel.data.storage.bravano

import exhibitordata.ExhibitorChanges
import exhibitorparams.BravanoSyncArgument
import bravano.ExhibitorChildrenCleaner

class BravanoStorageLoadBravano(
    private val storage: BravanoStorage,
    private val request: BravanoSyncArgument
) : (ExhibitorChanges) -> Unit {
    override fun invoke(changes: ExhibitorChanges) {
        storage.database.runInTransaction(
            ExhibitorChildrenCleaner(
                storage,
                request,
                changes
            )
        )
    }
}
