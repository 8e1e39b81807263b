package com.quaderel.app.firebase;

import ds.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success callback of one topic subscription under its generated name: hands on to
 * FCMTopicHandlerSubscribeToTopicRxEmitterCallback, which emits true.
 */
public final class FCMTopicHandler$subscribeToTopicRx$1$1$1 implements Function1<Void, Unit> {

    private final FCMTopicHandlerSubscribeToTopicRxEmitterCallback callback;

    @SuppressWarnings("unchecked")
    public FCMTopicHandler$subscribeToTopicRx$1$1$1(s_2 emitter) {
        this.callback = new FCMTopicHandlerSubscribeToTopicRxEmitterCallback(emitter);
    }

    @Override
    public Unit invoke(Void value) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
