/*
 * Handles one row's toggle inside a FiltersCategoryView. It stores the new state in its item, then
 * makes the choose-all view, looked up by id on each call, match whether every item of the
 * category is checked. Finally it reports the category through onFiltersCategoryUpdate.
 */
package com.quaderel.app.ui.widget.filter

import com.quaderel.app.model.filter.FilterItem
import com.quaderel.kongresmeblarstwa.R

internal class FiltersCategoryViewItemCallback(
    private val categoryView: FiltersCategoryView,
    private val item: FilterItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        item.checked = checked

        val areAllItemsSelected = categoryView.filterCategory!!.filterItems.all { item -> item.checked }
        val areAllItemItemViewsSelected =
            categoryView.findViewById<FilterItemView>(R.id.filters_category_choose_all_item_view).checked

        if (areAllItemsSelected != areAllItemItemViewsSelected) {
            if (areAllItemsSelected) {
                val chooseAllView = categoryView.findViewById<FilterItemView>(R.id.filters_category_choose_all_item_view)
                if (!chooseAllView.checked) {
                    chooseAllView.createRevealAnimator(chooseAllView.checked).start()
                    // The field is set directly, so the choose-all callback does not run and the
                    // other items keep their states. For example, checking the last unchecked item
                    // of four reveals the choose-all mark.
                    chooseAllView.checked = !chooseAllView.checked
                }
            } else {
                val chooseAllView = categoryView.findViewById<FilterItemView>(R.id.filters_category_choose_all_item_view)
                if (chooseAllView.checked) {
                    chooseAllView.createRevealAnimator(chooseAllView.checked).start()
                    chooseAllView.checked = !chooseAllView.checked
                }
            }
        }

        categoryView.filterCategory?.let { categoryView.onFiltersCategoryUpdate(it) }
    }
}
