package viewmodelprovider

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** The activity-scoped view model provider, as an extension of the activity. */
fun FragmentActivity.activityViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    activityViewModelProvider(this, factory)
