package app.ui.listitem

/** A list's section title row (SectionItem) under the name the list's diff callback reads. */
typealias ListSectionItem = SectionItem
