package viewmodelproviders

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** [activityViewModelProvider] as an extension of the activity: its shared view models. */
fun FragmentActivity.activityViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    activityViewModelProvider(this, factory)
