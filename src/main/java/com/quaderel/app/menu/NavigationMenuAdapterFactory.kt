/*
 * Builds a new MenuAdapter wired to the side navigation manager's listener on every call.
 */
package com.quaderel.app.menu

import app.menu.MenuAdapter

internal class NavigationMenuAdapterFactory(
    private val sideNavigationManager: SideNavigationManager
) : () -> MenuAdapter {
    override fun invoke(): MenuAdapter = MenuAdapter(
        sideNavigationManager._listener
    )
}
