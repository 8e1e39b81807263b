package com.quaderel.app.ui.widget.filtergroups

// The filter group dialogs' names for the classes and members they use.

/** The filter groups dialog's arguments (app.filter's). */
typealias FilterGroupsDialogFragmentArgs = app.filter.FilterGroupsDialogFragmentArgs

/** The buttons' click handler of the filter groups dialog (app.filter's). */
typealias FilterGroupsClickListener = app.filter.FilterGroupsClickListener

/** Shows [category] in the pick view. */
fun ChooseFilterGroupView.setFilterCategory(category: com.quaderel.app.model.filter.FilterCategory?) {
    filterCategory = category
}

/** Sets what the pick view tells when its category changes. */
fun ChooseFilterGroupView.setOnFiltersCategoryUpdate(callback: (com.quaderel.app.model.filter.FilterCategory) -> Unit) {
    onFiltersCategoryUpdate = callback
}

/** Checks or unchecks the filter item [id] (a tag's id), as the tag callbacks call it. */
fun ChooseFilterGroupView.setTagChecked(id: Int, checked: Boolean) = setItemSelected(id, checked)
