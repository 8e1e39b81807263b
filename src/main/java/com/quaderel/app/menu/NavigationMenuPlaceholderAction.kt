/*
 * Starts the activity's default authorization flow tagged with the side menu view tag; it neither
 * navigates nor closes the menu.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.authorizeDefault
import com.quaderel.app.firebase.analytics.ViewTag

internal class NavigationMenuPlaceholderAction(
    private val sideNavigationManager: SideNavigationManager
) : () -> Unit {
    override fun invoke() {
        sideNavigationManager._activity.authorizeDefault(
            viewTag = ViewTag.SideMenuViewTag
        )
    }
}
