package com.quaderel.domain.pelravan.model

/** Where a business-matching meeting invitation stands: the four states that the server sends. */
sealed class PelraVanMeetingStatusDomainModel : java.io.Serializable {
    data object Accepted : PelraVanMeetingStatusDomainModel()
    data object Rescheduled : PelraVanMeetingStatusDomainModel()
    data object Pending : PelraVanMeetingStatusDomainModel()
    data object Declined : PelraVanMeetingStatusDomainModel()
}
