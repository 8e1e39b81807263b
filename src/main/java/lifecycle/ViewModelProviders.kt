// AndroidX's ViewModelProviders under the name lifecycle.ViewModelProviders.
package lifecycle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

typealias ViewModelProviders = androidx.lifecycle.ViewModelProviders

/** [viewmodel.viewModelProvider] under this package's name. */
fun viewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
    viewmodel.viewModelProvider(owner, factory)
