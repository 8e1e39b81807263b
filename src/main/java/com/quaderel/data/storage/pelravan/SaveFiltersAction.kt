/*
 * After filters are saved, queues a ComponentFilterSyncTask on the storage database with the
 * returned filter data and the componentId from the save request kept at construction.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.FilterInsertModel
import filterrequests.SaveBusinessMatchingFiltersDomainBody
import pelravan.sync.ComponentFilterSyncTask

internal class SaveFiltersAction(
    private val storage: PelraVanStorage,
    private val filterParams: SaveBusinessMatchingFiltersDomainBody
): (FilterInsertModel) -> Unit {

    override operator fun invoke(data: FilterInsertModel) {
        storage.database.execute(
            ComponentFilterSyncTask(
                storage,
                filterParams.componentId,
                data
            )
        )
    }

}
