package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.model.speakers.SpeakerWithDetails;
import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import speakers.ClickCallback;

/**
 * Given the stored speaker (the read fails when the speaker is not stored at all), fetches the
 * platform's copy of that speaker, with its details, and stores it over the local one. The first
 * number is the one the load use case passes (its event id); the speaker's component comes from
 * the stored row.
 */
final class SpeakersStorage$loadSpeaker$1 implements ClickCallback {
    private final SpeakersStorage storage;
    private final int eventId;
    private final String speakerId;

    SpeakersStorage$loadSpeaker$1(SpeakersStorage storage, int eventId, String speakerId) {
        this.storage = storage;
        this.eventId = eventId;
        this.speakerId = speakerId;
    }

    @Override
    public Object invoke(Object stored) {
        int componentId = ((SpeakerWithDetails) stored).speaker.speakerComponentId;
        SingleSource<Object> fetched = (SingleSource<Object>) (SingleSource<?>)
                ((RestApiManager) storage.apiService).getSpeaker(eventId, componentId, speakerId);
        return ds.r.wrap(Single.wrap(fetched)
                .doOnSuccess(speaker -> storage.insertSpeakerWithDetails((SpeakerWithDetails) speaker)));
    }
}
