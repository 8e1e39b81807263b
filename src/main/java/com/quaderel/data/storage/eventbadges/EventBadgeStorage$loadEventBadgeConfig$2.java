package com.quaderel.data.storage.eventbadges;

import kotlin.jvm.functions.Function1;

/** The badge storage's last load step, success once the fetched config is stored: {@link EventBadgeStorageLoadEventBadgeConfig2}. */
final class EventBadgeStorage$loadEventBadgeConfig$2 implements Function1<Object, Object> {
    static final EventBadgeStorage$loadEventBadgeConfig$2 INSTANCE = new EventBadgeStorage$loadEventBadgeConfig$2();

    private final Function1 step = EventBadgeStorageLoadEventBadgeConfig2.INSTANCE;

    @Override
    public Object invoke(Object config) {
        return step.invoke(config);
    }
}
