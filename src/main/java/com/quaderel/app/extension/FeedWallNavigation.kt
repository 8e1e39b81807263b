package com.quaderel.app.extension

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/** [navigateSafely] with navigation options, named as the post editor passes them. */
@JvmName("navigateSafelyWithNavOptions")
fun Fragment.navigateSafely(action: NavDirections, navOptions: NavOptions) = navigateSafely(action, options = navOptions)
