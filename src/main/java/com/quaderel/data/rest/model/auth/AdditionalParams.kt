package com.quaderel.data.rest.model.auth

import n8.b_2

/**
 * Optional extra sent with registration, carrying the event id as "event_id".
 */
data class AdditionalParams(
    @b_2("event_id")
    val eventId: Int
)
