package com.quaderel.app.support

import androidx.fragment.app.Fragment

/** Hands on to [injection.injectFragment]. */
fun injectFragment(fragment: Fragment?) = injection.injectFragment(fragment)

/** Hands on to [injection.injectFragment] for the receiver. */
@JvmName("injectThisFragment")
fun Fragment.injectFragment() = injection.injectFragment(this)
