/*
 * Passes a fragment or an activity, with its factory, to ViewModelProviderUtils and returns the
 * provider it gives back.
 */
package viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelProviderUtils

/** ViewModelProviders.of under the names some screens call (viewmodel.ViewModelProviderUtils). */
object ViewModelCreator {

    @JvmStatic
    fun forFragment(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProviderUtils.ofFragment(fragment, factory)

    /**
     * The activity's provider, so its view models are the ones shared by the activity's screens.
     */
    @JvmStatic
    fun forActivity(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProviderUtils.ofActivity(activity, factory)
}
