package com.quaderel.app.ui.event.agenda.session;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The session's speaker sections as rows of the speakers list (SessionDescriptionSpeakersMapper),
 * under the compiled name that the speakers live data's mapper (SessionLiveDataMapper kind 0) calls.
 */
final class SessionDescriptionViewModel$speakersLiveData$1$1 implements Function1<Object, Object> {
    static final SessionDescriptionViewModel$speakersLiveData$1$1 INSTANCE = new SessionDescriptionViewModel$speakersLiveData$1$1();

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object speakerSections) {
        return SessionDescriptionSpeakersMapper.INSTANCE.invoke((List) speakerSections);
    }
}
