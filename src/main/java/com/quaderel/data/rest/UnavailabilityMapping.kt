/*
 * Builds unavailability models through ResponseMapper, passing along the unavailability list, the
 * date string and the event id held from construction; eventId is the only part of the moderator
 * access request that is read.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import functions.Callback
import nm.ModeratorAccessRequest

class UnavailabilityMapping(
    private val filter: ModeratorAccessRequest, private val date: String, private val unavailabilities: List<Unavailability>
) :
    Callback<List<UnavailabilityResponse>, List<Unavailability>> {

    override fun invoke(from: List<UnavailabilityResponse>): List<Unavailability> {
        return ResponseMapper.toUnavailabilities(from, unavailabilities, date, filter.eventId)
    }
}
