package com.quaderel.app.ui.main

import app.menu.DestinationChangedListener
import app.storage2.PreferencesStorage
import com.quaderel.app.menu.NavigationManager
import com.quaderel.app.menu.NavigationMenu
import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import eventdata.EventWithComponents
import menus.BottomTabListener

/*
 * The navigation manager as the launcher reaches it: its side menu, tab and destination
 * listeners, the stored preferences, and the event shown in the menu.
 */

val NavigationManager.navigationMenu: NavigationMenu
    get() = sideNavigationManager as NavigationMenu

val NavigationManager.tabListener: BottomTabListener
    get() = bottomTabListener

/** Follows the screens: app bar, overlay, side-menu touch handling and the bottom tab (kind 0). */
val NavigationManager.destinationListener: DestinationChangedListener
    get() = DestinationChangedListener(this, 0)

val NavigationManager.storage: PreferencesStorage
    get() = storageRepository as PreferencesStorage

fun NavigationManager.setEventInfo(event: EventWithComponentsDomainModel, rawDeepLink: String?) =
    setEventInfo(EventWithComponents.of(event), rawDeepLink)

/** Signed out: the side menu closes and shows the sign-in placeholder, and the badges clear. */
fun NavigationManager.hideAndClear() {
    navigationMenu.closeMenu(false)
    setMyProfilePlaceholder()
    showInboxBadge(0)
    showNotificationsBadge(0)
    showMyFriendsBadge(0)
}

/** Opens the component a deep link picked in the menu (select/deselect) with the link's target, as a menu tap would. */
fun NavigationManager.refreshSideMenuAndNavigate() {
    navigationMenu.component?.let { navigationMenu.listener(it, navigationMenu.deepLink) }
}
