package com.quaderel.data.rest

import com.quaderel.data.database.model.moderator.ModeratorAccessesDB
import com.quaderel.data.mapper.ResponseMapper.mapBravano
import com.quaderel.data.mapper.ResponseMapper.toSpeakerList
import com.quaderel.data.rest.model.moderator.ModeratorAccessesResponse

/**
 * Builds the moderator's access lists: the bravano and speakers this user may moderate.
 */
internal class GetModeratorAccessesMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        // Both lists come straight from the response through the shared ResponseMapper helpers.
        return (params as ModeratorAccessesResponse).run {
            ModeratorAccessesDB(
                bravano.mapBravano(),
                speakers.toSpeakerList()
            )
        }
    }
}
