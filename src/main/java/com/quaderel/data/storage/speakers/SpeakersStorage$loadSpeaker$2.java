package com.quaderel.data.storage.speakers;

import speakers.ClickCallback;

/** The answer of a single speaker's load once the platform's copy is stored: loaded. */
final class SpeakersStorage$loadSpeaker$2 implements ClickCallback {
    static final SpeakersStorage$loadSpeaker$2 a = new SpeakersStorage$loadSpeaker$2();

    @Override
    public Object invoke(Object stored) {
        return Boolean.TRUE;
    }
}
