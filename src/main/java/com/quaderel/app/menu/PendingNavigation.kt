package com.quaderel.app.menu

import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.navigationMenu

/**
 * The component that a link (or the side menu) asked to open and that waits for the user to sign
 * in: the side menu's opened and highlighted component.
 */
class PendingNavigation(private val menu: SideNavigationManager) {

    /** The user declined to sign in: the component is not opened and no entry stays highlighted. */
    fun cancel() {
        menu.component = null
        menu.clearSelectedComponent()
    }
}

/** The launcher's pending component navigation (see [PendingNavigation]). */
internal fun MainActivity.pendingNavigation(): PendingNavigation = PendingNavigation(navigationManager.navigationMenu)
