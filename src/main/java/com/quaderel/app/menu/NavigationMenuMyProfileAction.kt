/*
 * Opens the profile screen for the given user's id through the activity, then closes the side
 * menu, so navigation is requested before the menu closes.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.navigateTo
import com.quaderel.domain.user.UserDomainModel
import navigation.ModuleHolder

internal class NavigationMenuMyProfileAction(
    private val user: UserDomainModel,
    private val sideNavigationManager: SideNavigationManager
) : () -> Unit {
    override fun invoke() {
        sideNavigationManager._activity.navigateTo(
            action = ModuleHolder.actionGlobalUserProfileFragment(user.id)
        )
        sideNavigationManager.closeMenu(true)
    }
}
