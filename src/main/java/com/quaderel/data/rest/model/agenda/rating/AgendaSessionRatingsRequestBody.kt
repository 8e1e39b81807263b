/*
 * Wraps the per-question responses under one responses key for a single submission.
 */
package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

data class AgendaSessionRatingsRequestBody(
    @field:SerializedName("responses") val responses: List<AgendaSessionRatingRequestBody>
)
