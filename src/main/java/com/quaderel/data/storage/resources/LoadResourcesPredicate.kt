/*
 * Predicate that accepts every loaded categories-with-resources value, returning true whatever its
 * input holds.
 */
package com.quaderel.data.storage.resources

import app.resources.db.ResourceCategoriesWithResourcesDB

internal object LoadResourcesPredicate : (ResourceCategoriesWithResourcesDB) -> Boolean {

    override fun invoke(categoriesWithResources: ResourceCategoriesWithResourcesDB): Boolean {
        return true
    }

}
