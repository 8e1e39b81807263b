/*
 * Flattens resource categories and the items inside them into two lists, categories and resources,
 * and returns them together as one ResourceCategoriesWithResourcesDB. Category rows copy their
 * fields by name. Each item's resourceType value goes through ResourceType.fromValue.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.resources.ResourceResponse
import com.quaderel.data.rest.model.resources.ResourcesCategoryResponse
import com.quaderel.domain.resources.ResourceType
import app.resources.db.ResourceCategoriesWithResourcesDB
import app.resources.db.ResourceCategoryDB
import app.resources.db.ResourceDB

internal class RestApiManagerGetResources : (List<ResourcesCategoryResponse>) -> ResourceCategoriesWithResourcesDB {

    override fun invoke(categories: List<ResourcesCategoryResponse>): ResourceCategoriesWithResourcesDB {
        val resourceCategoriesDb = mutableListOf<ResourceCategoryDB>()
        val resourcesDb = mutableListOf<ResourceDB>()
        // Order is kept: each category's row is added before its items, and items keep their order
        // within the category.
        categories.forEach { category: ResourcesCategoryResponse ->
            resourceCategoriesDb.add(
                ResourceCategoryDB(
                    id = category.id,
                    eventComponentId = category.eventComponentId,
                    order = category.order,
                    name = category.name,
                    createdAt = category.createdAt,
                    updatedAt = category.updatedAt
                )
            )
            // Every category's items are appended to one shared resource list, and each item keeps
            // the resourcesCategoryId sent in the response as its link to its category.
            resourcesDb.addAll(category.items.map { resource: ResourceResponse ->
                ResourceDB(
                    id = resource.id,
                    resourcesCategoryId = resource.resourcesCategoryId,
                    title = resource.title,
                    resourceType = ResourceType.fromValue(resource.resourceType),
                    order = resource.order,
                    html = resource.html,
                    css = resource.css,
                    url = resource.url,
                    createdAt = resource.createdAt,
                    updatedAt = resource.updatedAt
                )
            })
        }
        // Both lists are built in a single pass and handed over together, so categories and their
        // items are stored as one result.
        return ResourceCategoriesWithResourcesDB(resourceCategoriesDb, resourcesDb)
    }
}
