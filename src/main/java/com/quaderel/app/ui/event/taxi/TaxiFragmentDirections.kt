package com.quaderel.app.ui.event.taxi

import app.taxi.TaxiOnboardingPopupAction
import app.taxi.ZallaVikAction
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/** The navigation actions leaving the taxi orders screen. */
class TaxiFragmentDirections private constructor() {
    companion object {
        /** To the order screen; [deepLink] is the destinations link that opened the taxi screen, if any. */
        fun actionTaxiFragmentToZallaVikFragment(component: ComponentDomainModel, deepLink: String?) =
            ZallaVikAction(component, deepLink)

        /** To the onboarding popup shown before a new order. */
        fun actionTaxiFragmentToZallaVikOnboarding(
            componentId: Int,
            componentInfo: ComponentInfoDomainModel.Taxi,
            eventColors: EventColorsDomainModel
        ) = TaxiOnboardingPopupAction(componentId, componentInfo, eventColors)
    }
}
