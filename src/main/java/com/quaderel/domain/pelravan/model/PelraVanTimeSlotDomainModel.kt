package com.quaderel.domain.pelravan.model

import app.pelravan.domain.TimeSlotDomainModel

/** A meeting time that the server suggests: a meeting session's slot and the places free in it. */
data class PelraVanTimeSlotDomainModel(
    val sessionId: Int,
    val timeStart: Long,
    val timeEnd: Long,
    val pelraVanPlacesTags: List<PelraVanPlaceTagDomainModel>
) : TimeSlotDomainModel(sessionId, timeStart, timeEnd)
