package com.quaderel.app.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** [injection.injectFragment] as the moderator's coupons screen calls it. */
fun Fragment.injectFragment() = injection.injectFragment(this)

/** The fragment's own view model of type [T] from [factory]. */
inline fun <reified T : ViewModel> Fragment.provideViewModel(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)

/** The activity's view model of type [T] from [factory], shared by its fragments. */
inline fun <reified T : ViewModel> FragmentActivity.provideViewModel(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)
