/*
 * Builds where the accepted meetings page can go: one anonymous NavDirections that opens the
 * component's onboarding popup with a bundle holding the component's id, info and event colours.
 */
package com.quaderel.app.ui.event.pelravan

import androidx.navigation.NavDirections
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

/** Where the accepted meetings page goes. */
object PelraVanAcceptedFragmentDirections {

    /** The component's info and onboarding popup (PelraVanOnBoardingArgs' keys). */
    fun actionPelraVanAcceptedDestinationToComponentInfoDestination(
        componentId: Int,
        componentInfo: ComponentInfoDomainModel.PelraVan,
        eventColors: EventColorsDomainModel
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.pelraVanOnboardingPopup
        // The bundle is built once, when the directions object is created, so it holds the values
        // passed at that call.
        override val arguments = android.os.Bundle().apply {
            putInt("component_id", componentId)
            putSerializable("component_info", componentInfo)
            putSerializable("event_colors", eventColors)
        }
    }
}
