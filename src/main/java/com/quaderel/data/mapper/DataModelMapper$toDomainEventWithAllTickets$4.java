package com.quaderel.data.mapper;

import app.checkin.model.EventWithAllTickets;

import kotlin.jvm.functions.Function1;

/** An event's first sort key in the ticket list: false for the current event, so it comes first. */
final class DataModelMapper$toDomainEventWithAllTickets$4 implements Function1<Object, Comparable<?>> {
    private final Integer currentEventId;

    DataModelMapper$toDomainEventWithAllTickets$4(Integer currentEventId) {
        this.currentEventId = currentEventId;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        int eventId = ((EventWithAllTickets) item).event.id;
        return currentEventId == null || eventId != currentEventId;
    }
}
