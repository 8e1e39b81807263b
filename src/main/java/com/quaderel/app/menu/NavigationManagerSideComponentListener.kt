/*
 * Handles a tap on a side-menu component, with an optional session id passed on as a deep link. If
 * the tapped component is already on screen, it only closes the menu. Otherwise it pops the back
 * stack to root and branches on the component type string. Ungated types run a
 * NavigationManagerSideComponentAction and then navigate to their global fragment action. Gated
 * types call activity.authorize with the type's view tag and hand over a numbered
 * ComponentStartAction built from the activity, component, session id and that same side-component
 * action, instead of running the action here.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.navigateTo
import com.quaderel.domain.component.model.ComponentDomainModel
import directions.ActionGlobalAgendaFragment
import app.navigation2.ActionGlobalJalveTecFragment
import app.navigation2.ActionGlobalEventInfoFragment
import app.navigation2.ActionGlobalBravanoFragment
import app.navigation2.ActionGlobalHelpDeskFragment
import app.navigation2.ActionGlobalInteractiveMapFragment
import directions.ActionGlobalNewsSocialMediaFragment
import app.navigation2.ActionGlobalPartnersFragment
import app.navigation2.ActionGlobalPrivaRioFragment
import app.navigation2.ActionGlobalSpeakersFragment
import directions.ActionGlobalSurveyQuizFragment
import app.navigation2.ActionGlobalVenuesFragment
import directions.ActionGlobalWwwResourcesFragment
import navigation.ModuleHolder
import com.quaderel.app.menu.NavigationMenu

/**
 * Keeps no state of its own; every read and update of the selection, menu and back stack goes
 * through navigationManager.
 */
internal class NavigationManagerSideComponentListener(
    private val navigationManager: NavigationManager
) : (ComponentDomainModel, String?) -> Unit {
    override fun invoke(component: ComponentDomainModel, sessionId: String?) {
        // Set by NavigationManagerSideComponentAction when a previous tap went through.
        val currentSelectedComponent = navigationManager.sideNavigationManager.selectedComponent
        val componentType = component.type
        val componentId = component.id
        // The early exit is only considered when nothing is selected yet or the same id is tapped
        // again. Example: the selection has id 5, the user taps id 5 and the current destination
        // equals componentNavIds for its type, so the menu closes and nothing else happens.
        // Tapping id 6 while 5 is selected always falls through to navigation.
        if (currentSelectedComponent == null || componentId == currentSelectedComponent.id) {
            val navController = navigationManager._navController
            // Already showing this component: only close the menu
            if (navController.currentDestination?.id == NavigationMenu.componentNavIds[componentType]) {
                navigationManager.sideNavigationManager.closeMenu(true)
                return
            }
        }

        // Runs for every tap that passes the early exit, including types that fall into the else
        // branch, so an unrecognized type still leaves the stack at root.
        navigationManager.popBackStackToRoot()

        val activity = navigationManager._activity
        // Building the action has no effect; the menu update and analytics happen only when it is
        // invoked, either here in a branch or by the ComponentStartAction it is handed to.
        val action = NavigationManagerSideComponentAction(navigationManager, component)

        // Types are matched by exact string, and unmatched strings fall to an else branch that
        // does nothing. Thirteen branches invoke the action and navigate; eleven go through
        // authorize.
        when (componentType) {
            "HelpDeskComponent" -> {
                // The action runs before navigateTo, so the menu selection, snackbar dismissal and
                // analytics are done before the new fragment is requested.
                action()
                activity.navigateTo(ActionGlobalHelpDeskFragment(deepLink = sessionId, component = component))
            }
            "AttendeesComponent" -> {
                // This branch does not invoke the action itself; it only passes it along as part
                // of the callback given to authorize.
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction1(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "InteractiveMapComponent" -> {
                action()
                activity.navigateTo(ActionGlobalInteractiveMapFragment(deepLink = sessionId, component = component))
            }
            "ExhibitorComponent" -> {
                action()
                // Exhibitor is the only branch that passes popWithDeeplink, always as false.
                activity.navigateTo(ActionGlobalBravanoFragment(deepLink = sessionId, component = component, popWithDeeplink = false))
            }
            "PartnerComponent" -> {
                action()
                activity.navigateTo(ActionGlobalPartnersFragment(deepLink = sessionId, component = component))
            }
            "SurveyQuizComponent" -> {
                action()
                activity.navigateTo(ActionGlobalSurveyQuizFragment(deepLink = sessionId, component = component))
            }
            "PrivaRioComponent" -> {
                action()
                activity.navigateTo(ActionGlobalPrivaRioFragment(deepLink = sessionId, component = component))
            }
            "QrCodeComponent" -> {
                // The ComponentStartAction number does not follow branch order (QrCode uses 6,
                // Taxi 7, Booking 8), so check the mapping when adding or moving a gated type.
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction6(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "NewsSocialMediaComponent" -> {
                action()
                activity.navigateTo(ActionGlobalNewsSocialMediaFragment(deepLink = sessionId, component = component))
            }
            "TaxiComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction7(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "VenueComponent" -> {
                action()
                activity.navigateTo(ActionGlobalVenuesFragment(deepLink = sessionId, component = component))
            }
            "AudioVisualComponent" -> {
                action()
                activity.navigateTo(ActionGlobalJalveTecFragment(deepLink = sessionId, component = component))
            }
            "SpeakerComponent" -> {
                action()
                activity.navigateTo(ActionGlobalSpeakersFragment(deepLink = sessionId, component = component))
            }
            "EventInfoComponent" -> {
                action()
                // EventInfo gets only the component, so any session id is dropped for this type.
                activity.navigateTo(ActionGlobalEventInfoFragment(component))
            }
            "GamificationComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction5(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "TreasureHuntComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction4(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "PelraVanComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction3(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "BralaVoComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction2(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "AdminComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction10(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "ModeratorComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction9(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "AgendaComponent" -> {
                action()
                // Agenda passes the event id, component id and session id positionally with a
                // fixed false, and it is the one type whose action skips the analytics event.
                activity.navigateTo(ActionGlobalAgendaFragment(component.eventId, componentId, sessionId, false))
            }
            "WwwResourcesComponent" -> {
                action()
                activity.navigateTo(ActionGlobalWwwResourcesFragment(deepLink = sessionId, component = component))
            }
            "BookingComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction8(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            "FormComponent" -> {
                activity.authorize(
                    viewTag = ModuleHolder.viewTagFor(componentType),
                    onAuthorized = ComponentStartAction11(
                        activity = activity,
                        component = component,
                        sessionId = sessionId,
                        action = action
                    )
                )
            }
            else -> Unit
        }
    }
}
