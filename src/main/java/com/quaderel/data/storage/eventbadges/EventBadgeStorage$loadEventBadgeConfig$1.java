/*
 * Hands the fetched badge config to a load step built once from the storage and the moderator
 * access request, and returns whatever that step returns.
 */
package com.quaderel.data.storage.eventbadges;

import badgerequest.ModeratorAccessRequest;

import kotlin.jvm.functions.Function1;

/** The badge storage's step that stores the fetched config: {@link EventBadgeStorageLoadEventBadgeConfig1}. */
final class EventBadgeStorage$loadEventBadgeConfig$1 implements Function1<Object, Object> {
    private final Function1 step;

    EventBadgeStorage$loadEventBadgeConfig$1(EventBadgeStorage storage, ModeratorAccessRequest request) {
        // The step is built here once, so every invoke reuses the same storage and request.
        this.step = new EventBadgeStorageLoadEventBadgeConfig1(storage, request);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
