package com.quaderel.data.storage.speakers;

import java.util.List;

import speakers.ClickCallback;

/** A speakers component counts as loaded once any of its speakers is stored. */
final class SpeakersStorage$isComponentDataLoaded$1 implements ClickCallback {
    static final SpeakersStorage$isComponentDataLoaded$1 a = new SpeakersStorage$isComponentDataLoaded$1();

    @Override
    public Object invoke(Object speakersWithDetails) {
        return !((List<?>) speakersWithDetails).isEmpty();
    }
}
