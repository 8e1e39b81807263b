package com.quaderel.app.ui.event.pelravan

import com.quaderel.domain.component.model.ComponentDomainModel

/** What the availability screen is opened with from the meetings list: the business matching component. */
data class PelraVanAvailabilityNavArgs(val component: ComponentDomainModel)
