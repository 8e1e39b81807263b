package viewmodelproviders

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Hands on to [viewmodel.viewModelProvider]. */
fun viewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
    viewmodel.viewModelProvider(owner, factory)

/** The same for the receiver's store, as the dialogs call it (`fragment.viewModelProvider(factory)`). */
@JvmName("viewModelProviderOf")
fun ViewModelStoreOwner.viewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    viewmodel.viewModelProvider(this, factory)
