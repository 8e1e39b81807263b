/*
 * Handles the user's unavailability for one event, always starting from the event stored locally
 * under that id. getEventDaysSingle is the shared first step for loading and sending: it reads the
 * event row once and passes it through two mapping actions, the second of which is given the id.
 * loadUnavailability and sendUnavailability chain their own steps onto that Single.
 * sendUnavailability adds a request step, a save step and a final mapping. observeUnavailability
 * reads the event in its own way and hands it to a function that builds the ongoing stream.
 */
package com.quaderel.data.storage.events;

import com.quaderel.data.database.RoomDB;

import app.wrappers.ApiService;

import unavailability.SendAvailabilityParams;

import app.component.dao.EventDao;
import app.component.dao.EventDayDao;
import app.component.dao.EventQueryTask;
import app.component.dao.UnavailabilityDao;

import domain.EventIdBody;

import functions.IndexedAction;
import functions.IndexedFunction;

import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import repository.StorageRepository;
import repository.UnavailabilityRepository;

import room.RoomSQLiteQuery;
import room.RxRoom;

import singles.SingleChain;

/**
 * Loads, observes and sends the user's unavailability for the days of an event.
 */
public final class UnavailabilityStorage implements UnavailabilityRepository {
    public final RoomDB database;
    public final EventDayDao unavailabilityDao;
    public final StorageRepository unavailabilityMapper;
    public final UnavailabilityDao timeSlotDao;
    public final EventDao eventDao;
    public final ApiService apiService;

    public UnavailabilityStorage(RoomDB database, ApiService apiService, EventDayDao unavailabilityDao, EventDao eventDao, UnavailabilityDao timeSlotDao, StorageRepository unavailabilityMapper) {
        this.database = database;
        this.apiService = apiService;
        this.unavailabilityDao = unavailabilityDao;
        this.eventDao = eventDao;
        this.timeSlotDao = timeSlotDao;
        this.unavailabilityMapper = unavailabilityMapper;
    }

    /**
     * Each call runs a fresh one-time query, so the days reflect the event as stored at
     * subscription time.
     */
    public final c_2 getEventDaysSingle(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM events WHERE event_id=?");
        query.bindLong(1, id);
        a_2 source = RxRoom.createSingle(new EventQueryTask(eventDao, query, 3));
        FirstEvent toEvent = FirstEvent.INSTANCE;
        IndexedAction toEventFunction = new IndexedAction(0, toEvent);
        // The id captured by EventToEventDays is the same one bound into the query, so both steps
        // refer to one event.
        c_2 event = new c_2(source, toEventFunction, 2);
        EventToEventDays withId = new EventToEventDays(id);
        IndexedAction withIdFunction = new IndexedAction(1, withId);
        return new c_2(event, withIdFunction, 2);
    }

    @Override
    public final c_2 loadUnavailability(EventIdBody domainBody) {
        // Loading cannot begin until the stored event's days have been read; the load step
        // receives them together with the request body.
        c_2 eventDaysSingle = getEventDaysSingle(domainBody.eventId);
        LoadUnavailability load = new LoadUnavailability(this, domainBody);
        IndexedFunction function = new IndexedFunction(26, load);
        return new c_2(eventDaysSingle, function, 0);
    }

    @Override
    public final io.reactivex.internal.operators.mixed.a_2 observeUnavailability(EventIdBody body) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM events WHERE event_id=?");
        query.bindLong(1, body.eventId);
        // Repeats the event query of getEventDaysSingle but maps with its own function instead of
        // the two actions.
        a_2 source = RxRoom.createSingle(new EventQueryTask(eventDao, query, 3));
        FirstObservedEvent toEvent = FirstObservedEvent.INSTANCE;
        IndexedFunction toEventFunction = new IndexedFunction(24, toEvent);
        c_2 event = new c_2(source, toEventFunction, 2);
        ObserveUnavailabilityForEvent observe = new ObserveUnavailabilityForEvent(this, body);
        IndexedFunction observeFunction = new IndexedFunction(25, observe);
        // The combined operator passes the event to the observe function, which turns it into the
        // stream returned here.
        return new io.reactivex.internal.operators.mixed.a_2(event, observeFunction);
    }

    @Override
    public final c_2 sendUnavailability(SendAvailabilityParams body) {
        // Sending starts from the stored days of the event named in the params, not from days
        // supplied by the caller.
        c_2 eventDaysSingle = getEventDaysSingle(body.eventId);
        SendUnavailabilityRequest send = new SendUnavailabilityRequest(this, body);
        IndexedFunction sendFunction = new IndexedFunction(27, send);
        c_2 sent = new c_2(eventDaysSingle, sendFunction, 0);
        // The save step gets the same params as the send step, so it can record what was sent.
        SaveSentUnavailability save = new SaveSentUnavailability(this, body);
        IndexedFunction saveFunction = new IndexedFunction(28, save);
        SingleChain chain = new SingleChain(sent, saveFunction, 3);
        ConfirmUnavailabilitySent mapper = ConfirmUnavailabilitySent.INSTANCE;
        IndexedFunction function = new IndexedFunction(29, mapper);
        return new c_2(chain, function, 2);
    }
}
