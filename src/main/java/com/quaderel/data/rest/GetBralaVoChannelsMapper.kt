/*
 * Maps a list of channel responses to channel models, each stamped with the event id given to the
 * constructor.
 */
package com.quaderel.data.rest

import app.bralavo.model.BralaVoChannel
import com.quaderel.data.rest.model.bralavo.BralaVoChannelResponse

internal class GetBralaVoChannelsMapper(private val eventId: Int) : (Any) -> Any {

    override fun invoke(params: Any): Any {
        // Order and count follow the input; an argument that is not a List throws
        // ClassCastException.
        return (params as List<BralaVoChannelResponse>).map { response ->
            BralaVoChannel(
                response.id,
                eventId,
                response.name,
                response.isDefault
            )
        }
    }
}
