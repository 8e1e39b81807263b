package com.quaderel.data.rest.model.agenda.rating

import n8.b_2

/**
 * Sends several ratings in one body. The list itself can never be null.
 */
data class AgendaSessionRatingsRequestBody(
    @field:b_2("responses") val responses: List<AgendaSessionRatingRequestBody>
)
