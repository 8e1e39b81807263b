/*
 * Converts observed database categories, each holding its resources, into domain category models.
 * Categories are sorted by one SortComparator and each category's resources by another before
 * mapping, so callers get both levels already ordered, and every field is copied across by name.
 */
package com.quaderel.data.storage.resources

import comparators.SortComparator
import app.resources.db.ResourceCategoryWithResourcesDB
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.domain.resources.ResourceDomainModel

internal class ObserveResourcesMapper : (List<ResourceCategoryWithResourcesDB>) -> List<ResourceCategoryDomainModel> {

    override fun invoke(categoriesWithResources: List<ResourceCategoryWithResourcesDB>): List<ResourceCategoryDomainModel> {
        // sortedWith works on a copy, so the input list keeps its order; an empty list yields an
        // empty result.
        return categoriesWithResources.sortedWith(SortComparator(8)).map { categoryWithResources ->
            with(categoryWithResources.category) {
                ResourceCategoryDomainModel(
                    id = id,
                    name = name,
                    eventComponentId = eventComponentId,
                    resources = categoryWithResources.resources.sortedWith(SortComparator(9)).map {
                        // The inner with shadows the category, so these fields come from the
                        // resource; resources are sorted within one category only.
                        with(it) {
                            ResourceDomainModel(
                                id = id,
                                name = name,
                                categoryId = categoryId,
                                order = order,
                                resourceType = resourceType,
                                html = html,
                                css = css,
                                url = url,
                                createdAt = createdAt,
                                updatedAt = updatedAt
                            )
                        }
                    },
                    order = order,
                    createdAt = createdAt,
                    updatedAt = updatedAt
                )
            }
        }
    }

}
