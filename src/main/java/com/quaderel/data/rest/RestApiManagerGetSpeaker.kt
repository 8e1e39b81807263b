/*
 * Maps a single speaker response to a SpeakerWithDetails, imported here as
 * SpeakerWithSpeakerDetailsDB, by delegating entirely to ResponseMapper.toSpeakerWithDetailsDB.
 */
package com.quaderel.data.rest

import speakers.SpeakerWithDetails as SpeakerWithSpeakerDetailsDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.speakers.SpeakerResponse

internal class RestApiManagerGetSpeaker : (SpeakerResponse) -> SpeakerWithSpeakerDetailsDB {

    override fun invoke(response: SpeakerResponse) =
        ResponseMapper.toSpeakerWithDetailsDB(response)
}
