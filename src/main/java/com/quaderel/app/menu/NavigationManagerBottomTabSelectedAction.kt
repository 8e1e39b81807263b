/*
 * When a bottom tab is selected, dismisses the activity's permanent offline snackbar and then pops
 * navigation back to the top level.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.dismissPermanentOfflineSnackbar

internal class NavigationManagerBottomTabSelectedAction(
    private val navigationManager: NavigationManager
) : () -> Unit {
    override fun invoke() {
        navigationManager._activity.dismissPermanentOfflineSnackbar()
        navigationManager.popUntilTopLevel()
    }
}
