package filters

/** The filter dialog's shared view model (app.ui.viewmodel.FilterCategoriesViewModel) under the name the agenda uses. */
typealias MultipleFilterViewModel = app.ui.viewmodel.FilterCategoriesViewModel
