package groupfilters

/** The filter groups dialog's arguments under the name the choose-filter-groups dialog reads. */
typealias FilterGroupsDialogArgs = app.filter.FilterGroupsDialogFragmentArgs
