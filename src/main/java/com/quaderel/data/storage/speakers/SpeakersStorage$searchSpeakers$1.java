package com.quaderel.data.storage.speakers;

import com.quaderel.data.mapper.DataModelMapper;

import java.util.List;

import speakers.ClickCallback;

/** The speakers found by the search (plain speaker rows), as the search shows them. */
final class SpeakersStorage$searchSpeakers$1 implements ClickCallback {

    @Override
    public Object invoke(Object speakers) {
        return DataModelMapper.toSpeakersDomainModels((List) speakers);
    }
}
