/*
 * Takes the venues loaded for a component and stores them sorted, together with their distinct
 * categories and the filter items built from them. It then either publishes every venue or narrows
 * the filters to one category.
 */
package com.quaderel.app.ui.event.venues

import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.venues.model.VenueDomainModel
import venues2.FiltersStateUpdate
import x.DaySorter

class VenuesFromComponentHandler(
    private val viewModel: VenuesMapViewModel,
    private val categoryId: Int
) : (List<VenueDomainModel>) -> Unit {
    override fun invoke(venues: List<VenueDomainModel>) {
        viewModel._allVenues = venues.sortedWith(DaySorter(26))
        viewModel._venuesCategories = venues.map {
            it.category
        }.distinct().toList()
        viewModel._filterItems = viewModel._venuesCategories.map { filterable ->
            FilterItem(filterable.filterId, filterable.filterName, filterable.filterColor)
        }.sortedWith(DaySorter(27))

        // A categoryId of -1 asks for no single category, so all venues are published along with
        // the current filter state.
        if (categoryId == -1) {
            viewModel.filteredVenuesLiveData.i(viewModel._allVenues)
            viewModel.filterActiveLiveData.i(FiltersStateUpdate(viewModel.hasActiveFilters()))
        } else {
            // Only the requested category stays checked
            viewModel._filterItems.forEach { item ->
                if (item.id != categoryId.toString()) {
                    item.checked = false
                }
            }

            viewModel.applyFilters()
        }
    }
}
