package com.quaderel.app.firebase;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The result mapper of subscribeToEventsRx under its generated name: hands on to
 * FCMTopicHandlerSubscribeToEventsRx (every collected list maps to true).
 */
public final class FCMTopicHandler$subscribeToEventsRX$2 implements Function1<List<?>, Boolean> {

    public static final FCMTopicHandler$subscribeToEventsRX$2 INSTANCE = new FCMTopicHandler$subscribeToEventsRX$2();

    private FCMTopicHandler$subscribeToEventsRX$2() {
    }

    @Override
    public Boolean invoke(List<?> events) {
        return FCMTopicHandlerSubscribeToEventsRx.INSTANCE.invoke(events);
    }
}
