package com.quaderel.data.storage.eventbadges;

import kotlin.jvm.functions.Function1;

/** The badge storage's step that maps the stored config to the domain model: {@link EventBadgeStorageGetEventBadgeConfig1}. */
final class EventBadgeStorage$getEventBadgeConfig$1 implements Function1<Object, Object> {
    private final Function1 step = new EventBadgeStorageGetEventBadgeConfig1();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
