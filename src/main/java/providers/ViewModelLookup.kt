package providers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** The view model providers of a screen (its own view models) and of its activity (the shared ones). */
object ViewModelLookup {
    @JvmStatic
    fun ofFragment(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(fragment, factory)

    @JvmStatic
    fun ofActivity(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
