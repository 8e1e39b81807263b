/*
 * Merges outgoing meeting invitations with incoming ones and converts the result to meetings of
 * the type named in the filter.
 */
package com.quaderel.data.rest

import app.pelravan.request.LoadPelraVanMeetingsDomainBody
import com.quaderel.data.mapper.ResponseMapper.toPelraVanMeetings
import com.quaderel.data.rest.model.pelravan.PelraVanInvitationsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse

internal class GetMeetingsMapper(
    private val filter: LoadPelraVanMeetingsDomainBody
) : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as PelraVanInvitationsResponse).run {
            val averageList = mutableListOf<PelraVanMeetingResponse>()

            averageList.addAll(outgoing)
            // Incoming invitations whose status is exactly "declined" are dropped; every outgoing
            // one is kept, and outgoing ones come first.
            averageList.addAll(ingoing.filterNot { it.status == "declined" })

            averageList.toPelraVanMeetings(
                filter.pelraVanType
            )
        }
    }
}
