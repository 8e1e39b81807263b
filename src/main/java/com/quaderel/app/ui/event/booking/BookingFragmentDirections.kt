package com.quaderel.app.ui.event.booking

import app.booking.ActionBookingToBookingOnboardingPopup
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/** The booking screen's navigation actions (Safe Args' directions class). */
object BookingFragmentDirections {

    /** Opens the booking onboarding popup for the component. */
    @JvmStatic
    fun actionBookingToBookingOnboardingPopup(
        componentId: Int,
        componentInfo: ComponentInfoDomainModel.Booking,
        eventColors: EventColorsDomainModel
    ) = ActionBookingToBookingOnboardingPopup(componentId, componentInfo, eventColors)
}
