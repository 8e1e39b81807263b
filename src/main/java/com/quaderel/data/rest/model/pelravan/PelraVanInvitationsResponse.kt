/*
 * Gson parses a JSON object that holds two meeting arrays, ingoing and outgoing, into these two
 * lists.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanInvitationsResponse(
    @SerializedName("ingoing")
    val ingoing: List<PelraVanMeetingResponse>,
    @SerializedName("outgoing")
    val outgoing: List<PelraVanMeetingResponse>
)
