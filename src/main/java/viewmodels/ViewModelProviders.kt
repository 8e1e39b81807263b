package viewmodels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The receiver's view models, built with [factory] when missing. */
fun ViewModelStoreOwner.viewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(this, factory)
