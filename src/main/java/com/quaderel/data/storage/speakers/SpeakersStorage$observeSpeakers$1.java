/*
 * Maps each stored row through DataModelMapper in list order, so the result has the input's size
 * and order, and is empty for an empty list.
 */
package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.model.speakers.SpeakerWithDetails;
import com.quaderel.data.mapper.DataModelMapper;

import java.util.ArrayList;
import java.util.List;

import speakers.ClickCallback;

/** The component's stored speakers with their details, each as a speaker domain model. */
final class SpeakersStorage$observeSpeakers$1 implements ClickCallback {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    static final SpeakersStorage$observeSpeakers$1 a = new SpeakersStorage$observeSpeakers$1();

    @Override
    public Object invoke(Object speakersWithDetails) {
        List<?> rows = (List<?>) speakersWithDetails;
        ArrayList<Object> speakers = new ArrayList<>(rows.size());
        for (Object row : rows) {
            speakers.add(DataModelMapper.toSpeakerWithDetailsDomainModel((SpeakerWithDetails) row));
        }
        return speakers;
    }
}
