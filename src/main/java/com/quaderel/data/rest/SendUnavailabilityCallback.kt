/*
 * Maps a list response into unavailabilities via ResponseMapper, merging it with the list, reason
 * and eventId held from construction.
 */
package com.quaderel.data.rest

import unavailability.SendAvailabilityParams
import com.quaderel.data.mapper.ResponseMapper

private class SendUnavailabilityCallback(
    private val unavailabilities: List<*>,
    private val reason: String,
    private val unavailability: SendAvailabilityParams
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as List<*>
        // Only eventId is read from the SendAvailabilityParams; its other fields are not used
        // here.
        return ResponseMapper.toUnavailabilities(
            unavailabilitiesResponse = data,
            unavailabilities = unavailabilities,
            reason = reason,
            eventId = unavailability.eventId
        )
    }
}
