package com.quaderel.app.ui

/** [viewmodel.ViewModelFactory] under the name the exhibitors screen imports. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
