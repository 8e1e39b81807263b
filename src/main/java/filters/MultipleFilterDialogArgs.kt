package filters

/** The multiple filter dialog's arguments (filter categories, event colours, component, item): the filter groups dialog's, under the name the agenda's dialog reads. */
typealias MultipleFilterDialogArgs = app.filter.FilterGroupsDialogFragmentArgs
