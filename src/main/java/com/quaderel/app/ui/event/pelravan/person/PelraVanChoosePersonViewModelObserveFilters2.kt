/*
 * Stores the received filter categories, including null, in the view model's filterCategories and
 * then calls updateFiltersActive, so that call sees the new value.
 */
package com.quaderel.app.ui.event.pelravan.person

import com.quaderel.app.model.filter.FilterCategory
import kotlin.jvm.internal.Lambda

internal class PelraVanChoosePersonViewModelObserveFilters2(
    private val viewModel: PelraVanChoosePersonViewModel
): Lambda<Unit>(1), (List<FilterCategory>?) -> Unit {
    override fun invoke(filterCategories: List<FilterCategory>?) {
        viewModel.filterCategories.value = filterCategories
        viewModel.updateFiltersActive()
    }
}
