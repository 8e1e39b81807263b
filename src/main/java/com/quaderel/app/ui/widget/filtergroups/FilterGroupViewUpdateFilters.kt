/*
 * Applies a tag's checked state to the matching item of the given category. It then reports the
 * view's current category and refreshes its selected-count label.
 */
package com.quaderel.app.ui.widget.filtergroups

import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.kongresmeblarstwa.R
import kotlinx.android.synthetic.main.view_filters_group.view.*

internal class FilterGroupViewUpdateFilters(
    private val category: FilterCategory,
    private val view: FilterGroupView
) : (PelraVanFilterTagDomainModel) -> Unit {

    override fun invoke(tag: PelraVanFilterTagDomainModel) {
        // Item ids are converted to Int to compare with the tag id. No match returns with nothing
        // changed.
        val filterItem = category.filterItems.find { filterItemModel ->
            filterItemModel.id.toInt() == tag.id
        } ?: return

        filterItem.checked = tag.checked
        // A null filterCategory stops after the item is already updated, so neither the callback
        // nor the label runs.
        val filterCategory = view.filterCategory ?: return
        view.onFiltersCategoryUpdate(filterCategory)
        // The count is taken after the update. With 5 items of which 2 are checked, 2 is formatted
        // into selected_with_number.
        view.filters_group_selected.text =
            String.format(
                view.context.getText(R.string.selected_with_number).toString(),
                filterCategory.filterItems.count { it.checked })
    }
}
