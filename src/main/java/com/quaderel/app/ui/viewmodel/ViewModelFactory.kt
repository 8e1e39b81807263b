package com.quaderel.app.ui.viewmodel

/** The app's view model factory (viewmodel.ViewModelFactory) under the name some screens import. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
