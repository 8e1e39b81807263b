/*
 * Applies the menu-side effects of opening a side-menu component. It dismisses the offline
 * snackbar and hides the loading screen. It rebuilds the side menu adapter's list so the entry
 * whose id matches becomes a SecondaryMenuItem and every other entry a PrimaryMenuItem, then
 * stores the match as the selected component and closes the menu. For any type other than
 * AgendaComponent it logs a display_component analytics event.
 * NavigationManagerSideComponentListener builds one instance per tap and invokes it directly
 * before navigating for the ungated types.
 */
package com.quaderel.app.menu

import analytics.AnalyticsHolder
import android.os.Bundle
import com.google.gson.internal.b_2
import com.quaderel.app.extension.dismissPermanentOfflineSnackbar
import com.quaderel.domain.component.model.ComponentDomainModel
import navigation.ModuleHolder
import app.menu.PrimaryMenuItem
import app.menu.SecondaryMenuItem

internal class NavigationManagerSideComponentAction(
    private val navigationManager: NavigationManager,
    private val component: ComponentDomainModel
) : () -> Unit {
    override fun invoke() {
        with(navigationManager._activity) {
            dismissPermanentOfflineSnackbar()
            loadingScreen.value.hide()
            val componentId: Int = component.id
            // Stays null when no menu entry has the component's id, and that null is then written
            // back as the selection.
            var selectedComponent: ComponentDomainModel? = null
            with(navigationManager.sideNavigationManager) {
                with(_adapter) {
                    // Marks the chosen component's entry as selected, all others as plain entries
                    menuElements = menuElements.map {
                        val itemComponent = it.component
                        val itemComponentId = itemComponent.id
                        val eventColors = it.eventColors
                        if (itemComponentId == componentId) {
                            SecondaryMenuItem(
                                itemComponent,
                                eventColors
                            ).also {
                                // Captures the component object from the menu list rather than the
                                // passed-in one; if several entries share the id, the last one
                                // wins.
                                selectedComponent = itemComponent
                            }
                        } else {
                            PrimaryMenuItem(
                                itemComponent,
                                eventColors
                            )
                        }
                    }
                }
                // The explicit this is needed because the local variable shadows the manager's
                // property of the same name; NavigationManagerSideComponentListener reads this
                // value to detect repeated taps.
                this.selectedComponent = selectedComponent
                this.closeMenu(true)
            }

            val componentType = component.type
            // Agenda is the only type this action logs nothing for.
            if (componentType != "AgendaComponent") {
                // The logged event carries the component id under component_id and this view tag
                // under view_tag.
                val nameBase = ModuleHolder.viewTagFor(
                    type = componentType
                )
                val eventParams = b_2("display_component")
                (eventParams.d as Bundle).putInt("component_id", component.id)
                eventParams.d("view_tag", nameBase.tag)
                AnalyticsHolder._firebaseAnalytics.logEvent(
                    "display_component",
                    eventParams.d as Bundle
                )
            }
        }
    }
}
