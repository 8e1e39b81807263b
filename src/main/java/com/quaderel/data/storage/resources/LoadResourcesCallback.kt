/*
 * Takes loaded resource categories for one request and wraps them, with the storage and that
 * request, in a ResourceUpdateTask handed to the storage database's k.
 */
package com.quaderel.data.storage.resources

import app.resources.db.ResourceCategoriesWithResourcesDB
import resourcesdomain.ResourcesRequest
import app.storage.tasks.ResourceUpdateTask

internal class LoadResourcesCallback(
    private val storage: ResourcesStorage,
    private val request: ResourcesRequest
) : (ResourceCategoriesWithResourcesDB) -> Unit {

    override fun invoke(categoriesWithResources: ResourceCategoriesWithResourcesDB) {
        storage.database.k(ResourceUpdateTask(storage, request, categoriesWithResources))
    }

}
