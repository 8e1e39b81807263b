/*
 * Maps domain filter categories to UI FilterCategory objects. Each tag becomes a FilterItem whose
 * numeric id is turned into a string and which gets the fixed false argument.
 */
package com.quaderel.app.ui.event.pelravan.person

import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import filtermodel.BusinessMatchingFilterCategoryDomainModel
import kotlin.jvm.internal.Lambda

internal object PelraVanChoosePersonViewModelObserveFilters1: Lambda<List<FilterCategory>>(1), (List<BusinessMatchingFilterCategoryDomainModel>) -> List<FilterCategory> {
    override fun invoke(pelraVanFilters: List<BusinessMatchingFilterCategoryDomainModel>): List<FilterCategory> {
        // Categories are sorted by order after mapping; sortedBy is stable, so categories with
        // equal orders keep their input order.
        return pelraVanFilters.map { pelraVanFilter ->
            FilterCategory(
                id = pelraVanFilter.id,
                title = pelraVanFilter.title,
                order = pelraVanFilter.order,
                filterItems = pelraVanFilter.tags.map {
                    // Items sort by order, with name breaking ties: (2,"b"), (1,"z"), (2,"a")
                    // become (1,"z"), (2,"a"), (2,"b").
                    FilterItem(
                        id = it.id.toString(),
                        name = it.name,
                        color = it.color,
                        false,
                        order = it.order,
                    )
                }.sortedWith(
                    compareBy<FilterItem>(
                        { it.order },
                        { it.name }
                    )
                ),
            )
        }.sortedBy { it.order }
    }
}
