package com.quaderel.data.mapper;

import app.checkin.model.EventWithAllTickets;

import kotlin.jvm.functions.Function1;

/** An event's second sort key in the ticket list: its start date. */
final class DataModelMapper$toDomainEventWithAllTickets$5 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toDomainEventWithAllTickets$5 INSTANCE = new DataModelMapper$toDomainEventWithAllTickets$5();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((EventWithAllTickets) item).event.startDate;
    }
}
