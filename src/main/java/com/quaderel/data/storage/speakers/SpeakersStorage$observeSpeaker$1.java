package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.model.speakers.SpeakerWithDetails;
import com.quaderel.data.mapper.DataModelMapper;

import speakers.ClickCallback;

/** The stored speaker with its details, as the speaker's profile shows it. */
final class SpeakersStorage$observeSpeaker$1 implements ClickCallback {

    @Override
    public Object invoke(Object speakerWithDetails) {
        return DataModelMapper.toSpeakerWithDetailsDomainModel((SpeakerWithDetails) speakerWithDetails);
    }
}
