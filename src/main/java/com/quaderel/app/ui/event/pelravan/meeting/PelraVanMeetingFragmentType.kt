/*
 * Serializable sealed set of meeting-screen modes: Create carries no data, while Accept and
 * Reschedule each carry the meeting they act on.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import java.io.Serializable

sealed class PelraVanMeetingFragmentType: Serializable {
    object Create: PelraVanMeetingFragmentType()
    data class Accept(@JvmField val meeting: PelraVanMeetingDomainModel): PelraVanMeetingFragmentType()
    data class Reschedule(@JvmField val meeting: PelraVanMeetingDomainModel): PelraVanMeetingFragmentType()
}
