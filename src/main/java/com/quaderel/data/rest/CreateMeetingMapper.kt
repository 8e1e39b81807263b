/*
 * Turns the response to a create-meeting call into a stored meeting with users, using the meeting
 * type from the create request.
 */
package com.quaderel.data.rest

import app.pelravan.request.CreatePelraVanMeetingDomainBody
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers
import converter.MeetingResponseConverter
import functions.Callback

internal class CreateMeetingMapper(
    private val request: CreatePelraVanMeetingDomainBody
): Callback<PelraVanMeetingResponse, RemoteMeetingsWithUsers> {
    /**
     * The converter runs first, and the type comes from the request rather than from the response.
     */
    override fun invoke(from: PelraVanMeetingResponse): RemoteMeetingsWithUsers =
        ResponseMapper.toPelraVanMeetings(MeetingResponseConverter.convert(from), request.type)
}
