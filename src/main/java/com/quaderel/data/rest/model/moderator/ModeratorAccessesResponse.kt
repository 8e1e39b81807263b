/*
 * Gson fills two lists from the JSON: exhibitor entries from the key bravano and speaker entries
 * from the key speakers, each entry parsed by its own response type.
 */
package com.quaderel.data.rest.model.moderator

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.speakers.SpeakerResponse

data class ModeratorAccessesResponse(
    @SerializedName("bravano")
    val bravano: List<ExhibitorResponse>,
    @SerializedName("speakers")
    val speakers: List<SpeakerResponse>,
)
