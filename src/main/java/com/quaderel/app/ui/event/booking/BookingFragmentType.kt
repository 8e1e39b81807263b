/*
 * Tags a component with the booking list it is shown in: pending, accepted or available. The type
 * is Serializable so it can be kept as serialized state.
 */
package com.quaderel.app.ui.event.booking

import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

sealed class BookingFragmentType(val component: ComponentDomainModel) : Serializable {
    class Pending(component: ComponentDomainModel) : BookingFragmentType(component)
    class Accepted(component: ComponentDomainModel) : BookingFragmentType(component)
    class Available(component: ComponentDomainModel) : BookingFragmentType(component)
}
