/*
 * Maps a list of speaker responses to SpeakerWithDetails values by handing the whole list to
 * ResponseMapper.toSpeakersWithDetailsDB in one call.
 */
package com.quaderel.data.rest

import speakers.SpeakerWithDetails as SpeakerWithSpeakerDetailsDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.speakers.SpeakerResponse

internal class RestApiManagerGetSpeakers : (List<SpeakerResponse>) -> List<SpeakerWithSpeakerDetailsDB> {

    override fun invoke(list: List<SpeakerResponse>) = ResponseMapper.toSpeakersWithDetailsDB(list)
}
