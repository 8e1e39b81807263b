/*
 * Turns domain filter categories into UI FilterCategory objects and keeps only the selected
 * categories, in their incoming order. Each category's tags become FilterItems, with the tag id
 * converted to a string. The tags are then sorted by order and, where orders are equal, by name,
 * using the two selector objects.
 */
package com.quaderel.app.ui.event.pelravan

import bm.PelraVanFilterCategoryDomainModel
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import kotlin.jvm.internal.Lambda

internal object PelraVanViewModelFiltersMapper :
    Lambda<List<FilterCategory>>(1),
    (List<PelraVanFilterCategoryDomainModel>) -> List<FilterCategory> {

    override operator fun invoke(filterCategories: List<PelraVanFilterCategoryDomainModel>): List<FilterCategory> {
        // Categories are filtered but not re-sorted. For example, tags with orders 2, 1, 1 named
        // B, C, A come out as A, C, B, because equal orders fall back to name.
        return filterCategories
            .filter { it.selected }
            .map { category ->
                FilterCategory(
                    category.id,
                    category.order,
                    category.title,
                    category.tags.map { tag ->
                        FilterItem(
                            tag.id.toString(),
                            tag.name,
                            tag.color,
                            tag.checked,
                            tag.order
                        )
                    }.sortedWith(compareBy(
                        PelraVanViewModelFilterOrderSelector,
                        PelraVanViewModelFilterNameSelector
                    )),
                    category.multiChoice,
                    category.required
                )
            }
    }

}
