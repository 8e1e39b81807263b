package com.quaderel.app.menu

import com.quaderel.domain.component.model.ComponentDomainModel

/** The side menu under the name the launcher and the wiring give it (a SideNavigationManager). */
class NavigationMenu : SideNavigationManager() {

    companion object {
        /** The screen (destination id) each component type opens. */
        @JvmField
        val componentNavIds: Map<String, Int> = ComponentDestinations.idMap

        /**
         * Whether a link's component is one that the menu leaves out and shows elsewhere, a custom agenda: the
         * launcher then keeps it selected though it is not listed (NavigationManager.isAgendaComponentVisible).
         */
        @JvmStatic
        fun isComponentVisible(componentId: Int, components: List<ComponentDomainModel>): Boolean =
            NavigationManager.isAgendaComponentVisible(componentId, components)
    }
}
