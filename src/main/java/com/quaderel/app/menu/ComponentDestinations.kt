package com.quaderel.app.menu

import app.menu.NavigationConstants

/** The menu's destination of each component type ("AgendaComponent" -> agenda screen): NavigationConstants' map. */
object ComponentDestinations {
    @Suppress("UNCHECKED_CAST")
    val idMap: Map<String, Int>
        get() = NavigationConstants.componentIdMap as Map<String, Int>
}
