package viewmodelproviders

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** The activity's view models (shared by its screens), built with [factory] when missing. */
fun activityViewModelProvider(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(activity, factory)
