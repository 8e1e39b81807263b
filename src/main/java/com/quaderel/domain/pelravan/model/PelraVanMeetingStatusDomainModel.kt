package com.quaderel.domain.pelravan.model

/** Where a business-matching meeting invitation stands: the four states that the server sends. */
sealed class PelraVanMeetingStatusDomainModel {
    object Accepted : PelraVanMeetingStatusDomainModel()
    object Rescheduled : PelraVanMeetingStatusDomainModel()
    object Pending : PelraVanMeetingStatusDomainModel()
    object Declined : PelraVanMeetingStatusDomainModel()
}
