package lifecycle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** [viewmodel.viewModelProvider] under this package's name. */
fun viewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
    viewmodel.viewModelProvider(owner, factory)
