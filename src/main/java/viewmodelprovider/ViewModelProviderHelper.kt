package viewmodelprovider

/** The view model provider helper (viewmodel.ViewModelProviderUtils) under the name some screens import. */
typealias ViewModelProviderHelper = viewmodel.ViewModelProviderUtils
