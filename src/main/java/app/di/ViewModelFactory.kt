package app.di

/** The app's view model factory (viewmodel.ViewModelFactory) under the name the gamification screen imports. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
