package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** ViewModelProviders.of under the names the screens call: a fragment's or its activity's store, built by [factory]. */
object ViewModelProviderUtils {

    @JvmStatic
    fun ofFragment(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(fragment, factory)

    @JvmStatic
    fun of(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider = ofFragment(fragment, factory)

    @JvmStatic
    fun ofActivity(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
