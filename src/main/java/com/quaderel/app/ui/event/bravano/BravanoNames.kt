package com.quaderel.app.ui.event.bravano

import androidx.navigation.NavDirections
import app.exhibitor.nav.ActionBravanoToExhibitorDetails
import com.quaderel.domain.component.model.ComponentDomainModel

/** The exhibitors screen's arguments ([app.exhibitor.nav.BravanoFragmentArgs]) under the name the screen reads them. */
typealias BravanoFragmentArgs = app.exhibitor.nav.BravanoFragmentArgs

/** A row of the exhibitors list ([bravano.ExhibitorListItem]). */
typealias ExhibitorListItem = bravano.ExhibitorListItem

/** Where the exhibitors screen navigates: an exhibitor's details. */
object BravanoFragmentDirections {
    fun actionBravanoToExhibitorDetails(exhibitorId: Int, component: ComponentDomainModel): NavDirections =
        ActionBravanoToExhibitorDetails(exhibitorId, component)
}
