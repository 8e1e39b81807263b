/*
 * After filters load, queues a ComponentFilterSyncTask on the storage database with the received
 * filter data and the componentId taken from the request parameters kept at construction.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.FilterInsertModel
import filterrequests.BusinessMatchingFilters
import pelravan.sync.ComponentFilterSyncTask

internal class LoadFiltersAction(
    private val storage: PelraVanStorage,
    private val filterParams: BusinessMatchingFilters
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
