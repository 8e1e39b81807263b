package viewmodelfactory

/** The app's ViewModelFactory under this package's name. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
