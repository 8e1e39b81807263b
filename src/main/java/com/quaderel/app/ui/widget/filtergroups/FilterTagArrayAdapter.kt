package com.quaderel.app.ui.widget.filtergroups

/** The filter group's dropdown of tags under this package's name: the same class, app.filter.TagDropdownAdapter. */
typealias FilterTagArrayAdapter = app.filter.TagDropdownAdapter
