package com.quaderel.data.storage.eventbadges;

import kotlin.jvm.functions.Function1;

/** The badge storage's step that maps each observed config to the domain model: {@link EventBadgeStorageObserveEventBadgeConfig1}. */
final class EventBadgeStorage$observeEventBadgeConfig$1 implements Function1<Object, Object> {
    private final Function1 step = new EventBadgeStorageObserveEventBadgeConfig1();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
