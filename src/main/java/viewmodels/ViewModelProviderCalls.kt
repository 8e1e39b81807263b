package viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** ViewModelProviders.of(fragment, factory) under the name the timer screen calls. */
fun by(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider = ViewModelProvider(fragment, factory)

/** ViewModelProviders.of(activity, factory): the view models shared by the activity's screens. */
fun activityBy(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(activity, factory)
