// View-model providers under the names this package's users import (see viewmodel).
package viewmodelprovider

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The receiver's view models, built with [factory] when missing. */
fun ViewModelStoreOwner.viewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(this, factory)

/** The activity's view models (shared by its screens). */
fun activityViewModelProvider(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(activity, factory)
