package components

import app.menu.NavigationConstants

/** The component types that the side menu opens, with their destinations (NavigationConstants' map). */
object MenuComponentIds {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ids: Map<String, Int> = NavigationConstants.componentIdMap as Map<String, Int>
}
