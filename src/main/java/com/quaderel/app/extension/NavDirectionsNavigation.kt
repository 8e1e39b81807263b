package com.quaderel.app.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import c1.c0_2
import e1.e_2
import c1.v_2

// Navigation by directions written against androidx.navigation.NavDirections (the screens' own
// Action* classes), handed on to the short-named form that the navigation helpers take.

/** The directions under the short name c1.v_2. */
private class ShortNameDirections(private val directions: NavDirections) : v_2 {
    override fun a(): Int = directions.actionId
    override val actionId: Int get() = directions.actionId
    override val arguments: Bundle get() = directions.arguments
}

/** Navigates by [action]; a navigation error (no such action here) is ignored. */
fun Fragment.navigateSafely(action: NavDirections, extras: e_2? = null, navOptions: c0_2? = null) {
    val shortName: v_2 = action as? v_2 ?: ShortNameDirections(action)
    navigateSafely(shortName, extras, navOptions)
}

/** [navigateSafely] under its other name. */
fun Fragment.navigate(action: NavDirections, extras: e_2? = null, navOptions: c0_2? = null) {
    navigateSafely(action, extras, navOptions)
}

/** [handleError] for [fragment]: shows what [uiModel] says went wrong. */
fun handleError(fragment: Fragment, uiModel: app.base.networkobserver.NetworkUIModel?) {
    fragment.handleError(uiModel)
}
