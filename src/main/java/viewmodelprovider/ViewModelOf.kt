package viewmodelprovider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's own view model of type [T], made by [factory]. */
inline fun <reified T : ViewModel> Fragment.viewModelOf(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)

/** The activity's view model of type [T] (shared by its screens), made by [factory]. */
inline fun <reified T : ViewModel> activityViewModelOf(activity: FragmentActivity, factory: ViewModelProvider.Factory): T =
    ViewModelProvider(activity, factory).get(T::class.java)
