package viewmodels

/** The app's view model factory (viewmodel.ViewModelFactory) under the name some screens import. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
