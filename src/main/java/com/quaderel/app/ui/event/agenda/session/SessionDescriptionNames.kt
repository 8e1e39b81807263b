package com.quaderel.app.ui.event.agenda.session

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** The session rating screen's directions (session.ActionToSessionRatingFragment) under the name the rating row uses. */
typealias SessionActionToRatingFragment = session.ActionToSessionRatingFragment

/** The controller's back stack, as Navigation 2.4 names it (2.3's getBackStack). */
internal val NavController.backQueue: Collection<NavBackStackEntry>
    get() = backStack
