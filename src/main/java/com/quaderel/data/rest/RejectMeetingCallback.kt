/*
 * Runs the PelraVanMeetingResponse through MeetingResponseConverter, then maps it to meetings with
 * the type from the reject request held since construction.
 */
package com.quaderel.data.rest

import app.pelravan.request.RejectPelraVanMeetingDomainBody
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import converter.MeetingResponseConverter

internal class RejectMeetingCallback(
    private val request: RejectPelraVanMeetingDomainBody
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as PelraVanMeetingResponse
        // toPelraVanMeetings receives this converted value rather than the raw response.
        val converted = MeetingResponseConverter.convert(data)
        return ResponseMapper.toPelraVanMeetings(converted, request.type)
    }
}
