/*
 * Follows RejectMeetingCallback's path: convert the PelraVanMeetingResponse, then map it with the
 * type taken from the reschedule request given at construction.
 */
package com.quaderel.data.rest

import app.pelravan.request.ReschedulePelraVanMeetingDomainBody
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import converter.MeetingResponseConverter

internal class RescheduleMeetingCallback(
    private val request: ReschedulePelraVanMeetingDomainBody
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as PelraVanMeetingResponse
        val converted = MeetingResponseConverter.convert(data)
        // Only request.type is read from the request.
        return ResponseMapper.toPelraVanMeetings(converted, request.type)
    }
}
