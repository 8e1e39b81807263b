package com.quaderel.app.ui.event.moderator.exhibitor

/** What the exhibitor moderator screen is told to do (opening the exhibitor's page). */
typealias ExhibitorModeratorUIModel = Any

/** Open the exhibitor's page in its exhibitors component. */
typealias NavigateToExhibitorDetails = app.navigation.exhibitor.NavigateToExhibitorDetails

/** Tells the screen [state] (sets the live data's value). */
internal fun androidx.lifecycle.h0_2.emit(state: Any) {
    value = state
}
