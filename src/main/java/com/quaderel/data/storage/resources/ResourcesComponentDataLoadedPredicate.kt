/*
 * Resource data counts as loaded only when the list holds at least one resource.
 */
package com.quaderel.data.storage.resources

import app.resources.db.ResourceDB

internal object ResourcesComponentDataLoadedPredicate : (List<ResourceDB>) -> Boolean {

    override fun invoke(categoryResources: List<ResourceDB>): Boolean {
        return categoryResources.isNotEmpty()
    }

}
