package com.quaderel.data.storage.speakers;

import com.quaderel.domain.speakers.SpeakerDomainModel;

import java.util.ArrayList;
import java.util.List;

import speakers.ClickCallback;

/** The speakers list in the order the platform gives each speaker (a stable sort: equal orders keep their place). */
final class SpeakersStorage$observeSpeakers$2 implements ClickCallback {

    @Override
    public Object invoke(Object speakers) {
        ArrayList<SpeakerDomainModel> sorted = new ArrayList<>((List<SpeakerDomainModel>) speakers);
        sorted.sort((first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
        return sorted;
    }
}
