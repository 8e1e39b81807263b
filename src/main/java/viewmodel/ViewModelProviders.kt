package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** A ViewModelProvider for [owner]'s store that builds missing view models with [factory]. */
fun viewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(owner, factory)

/** The same, on the owner itself (as the forms list screen calls it). */
@JvmName("viewModelProviderOf")
fun ViewModelStoreOwner.viewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    viewModelProvider(this, factory)
