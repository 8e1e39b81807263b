package com.quaderel.data.storage.speakers;

import speakers.ClickCallback;

/** The answer of a speakers load once the downloaded speakers are stored: loaded. */
final class SpeakersStorage$loadSpeakers$2 implements ClickCallback {
    static final SpeakersStorage$loadSpeakers$2 a = new SpeakersStorage$loadSpeakers$2();

    @Override
    public Object invoke(Object stored) {
        return Boolean.TRUE;
    }
}
