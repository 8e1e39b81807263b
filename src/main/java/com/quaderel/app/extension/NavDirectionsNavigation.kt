package com.quaderel.app.extension

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/** [navigateSafely] for directions written against NavDirections, under its other name. */
fun Fragment.navigate(action: NavDirections) {
    navigateSafely(action)
}


/** [handleError] for [fragment]: shows what [uiModel] says went wrong. */
fun handleError(fragment: Fragment, uiModel: app.base.networkobserver.NetworkUIModel?) {
    fragment.handleError(uiModel)
}
