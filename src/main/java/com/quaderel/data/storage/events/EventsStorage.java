/*
 * Serves event data from the local Room database and refreshes it from the REST API. The getLocal
 * methods bind one id into an SQL query, run it once as a Single through a DAO query task, and map
 * the rows with a mapper specific to the query. The observe methods build Observables that emit
 * again when their table changes. The load methods send a request, pass the response to a handler
 * built with this storage so it can write the data back, and then map the result for the caller.
 * That saved data is what later local reads and active observers see. Deletes and the
 * current-event write each run inside one database transaction.
 */
package com.quaderel.data.storage.events;

import combine.ZipFunction;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.event.LeaveEventResponse;
import com.quaderel.data.rest.model.event.LeaveEventsRequestBody;

import app.wrappers.ApiService;

import component.domain.ComponentIdDomainBody;

import converters.MeetingResponseConverter;

import app.component.dao.ComponentDao;
import app.component.dao.ComponentQueryTask;
import app.component.dao.EventDao;
import app.component.dao.EventDayDao;
import app.component.dao.EventQueryTask;

import domain.EventIdBody;
import domain.ModeratorAccessRequest;

import functions.IndexedFunction;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.b_2;
import io.reactivex.internal.operators.single.c_2;

import java.util.List;

import observables.ObservableChain;

import app.data.queries.QueryTask;

import repository.EventsRepository;

import room.RoomSQLiteQuery;
import room.RxRoom;

import rx.Single;

import singles.SingleChain;

import tags.AttendeeIdRequest;
import tags.EventTagsRequest;

import app.user.dao.UserTagDao;

/**
 * Reads events, components and user tags from the local database and refreshes them from the API.
 */
public final class EventsStorage implements EventsRepository {
    /**
     * Every load method and leaveEvent cast this to RestApiManager, so any other ApiService
     * implementation fails there with a ClassCastException.
     */
    public final ApiService apiService;
    public final ComponentDao componentDao;
    /**
     * Used only to run the delete and current-event writes as transactions.
     */
    public final RoomDB database;
    public final EventDao eventDao;
    public final UserTagDao userTagDao;
    public final EventDayDao unavailabilityDao;

    public EventsStorage(RoomDB database, ComponentDao componentDao, EventDao eventDao, EventDayDao unavailabilityDao, UserTagDao userTagDao, ApiService apiService) {
        this.database = database;
        this.eventDao = eventDao;
        this.componentDao = componentDao;
        this.userTagDao = userTagDao;
        this.unavailabilityDao = unavailabilityDao;
        this.apiService = apiService;
    }

    @Override
    public final c_2 getLocalAttendeeComponents(EventIdBody body) {
        // The first argument is the number of ? placeholders. bindLong fills placeholder 1, since
        // Room counts from 1, with the event id. The order column is backquoted because ORDER is
        // an SQL keyword, and it gives the attendee components in their stored order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='AttendeesComponent' ORDER BY components.`order`");
        query.bindLong(1, body.eventId);
        // The query runs once per subscription rather than tracking later changes; the observe
        // methods below are the live variants.
        a_2 source = RxRoom.createSingle(new ComponentQueryTask(componentDao, query, 0));
        AttendeeComponentsMapping mapper = new AttendeeComponentsMapping();
        IndexedFunction function = new IndexedFunction(4, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getLocalPelraVanComponents(int id) {
        // Same shape as the attendee query, but selecting the PelraVanComponent rows of the given
        // event id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='PelraVanComponent' ORDER BY components.`order`");
        query.bindLong(1, id);
        a_2 source = RxRoom.createSingle(new ComponentQueryTask(componentDao, query, 6));
        PelraVanComponentsMapping mapper = new PelraVanComponentsMapping();
        IndexedFunction function = new IndexedFunction(17, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getLocalComponent(ComponentIdDomainBody body) {
        // LIMIT 1 means at most one component row reaches the mapper, even if the id matched
        // several.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM components WHERE component_id=? LIMIT 1");
        query.bindLong(1, body.componentId);
        a_2 source = RxRoom.createSingle(new ComponentQueryTask(componentDao, query, 3));
        SingleComponentMapping mapper = SingleComponentMapping.INSTANCE;
        IndexedFunction function = new IndexedFunction(18, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getLocalEventWithComponents(EventIdBody body) {
        // Reads the event row itself; the mapper receives the event rows, not component rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM events WHERE event_id=?");
        query.bindLong(1, body.eventId);
        a_2 source = RxRoom.createSingle(new EventQueryTask(eventDao, query, 4));
        SingleEventWithComponentsMapping mapper = SingleEventWithComponentsMapping.INSTANCE;
        IndexedFunction function = new IndexedFunction(8, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getLocalPartnerComponents(EventIdBody domainBody) {
        // Selects only PartnerComponent rows of the event, in their stored order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='PartnerComponent' ORDER BY components.`order`");
        query.bindLong(1, domainBody.eventId);
        a_2 source = RxRoom.createSingle(new ComponentQueryTask(componentDao, query, 7));
        PartnerComponentsMapping mapper = new PartnerComponentsMapping();
        IndexedFunction function = new IndexedFunction(21, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getLocalResourceComponents(EventIdBody domainBody) {
        // Selects only WwwResourcesComponent rows of the event, in their stored order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='WwwResourcesComponent' ORDER BY components.`order`");
        query.bindLong(1, domainBody.eventId);
        a_2 source = RxRoom.createSingle(new ComponentQueryTask(componentDao, query, 1));
        ResourceComponentsMapping mapper = new ResourceComponentsMapping();
        IndexedFunction function = new IndexedFunction(22, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getMyEvents() {
        // Zero placeholders, so nothing is bound. DESC puts the event with the largest
        // startDateTimestamp first, so the newest start is at the top.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM events ORDER BY startDateTimestamp DESC");
        a_2 source = RxRoom.createSingle(new EventQueryTask(eventDao, query, 2));
        MyEventsMapping mapper = new MyEventsMapping();
        IndexedFunction function = new IndexedFunction(23, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap leaveEvent(EventIdBody body) {
        // The API takes a list of leave requests, so the single event id is first turned into that
        // list.
        List list = MeetingResponseConverter.toLeaveRequests(body.eventId);
        RestApiManager restApi = (RestApiManager) apiService;
        LeaveEventsRequestBody requestBody = new LeaveEventsRequestBody(list);
        io.reactivex.Single<List<LeaveEventResponse>> request = restApi.service.leaveEvents(requestBody);
        // The handler is given this storage so it can act on local data once the server has
        // answered for each request.
        LeaveEventResponsesHandler afterLeave = new LeaveEventResponsesHandler(this);
        IndexedFunction afterLeaveFunction = new IndexedFunction(19, afterLeave);
        SingleChain chain = new SingleChain(request, afterLeaveFunction, 3);
        // The caller receives what this final check returns, not the raw list of
        // LeaveEventResponse objects.
        NoErrorResponsesCheck mapper = NoErrorResponsesCheck.INSTANCE;
        IndexedFunction function = new IndexedFunction(20, mapper);
        return new io.reactivex.internal.operators.single.SingleMap(chain, function, 2);
    }

    @Override
    public final c_2 loadEventDays(EventIdBody body) {
        c_2 request = ((RestApiManager) apiService).getEventDays(body);
        // The handler keeps the request body so the saved days can be tied to the event they were
        // fetched for.
        LoadEventDaysHandler save = new LoadEventDaysHandler(this, body);
        IndexedFunction saveFunction = new IndexedFunction(6, save);
        SingleChain chain = new SingleChain(request, saveFunction, 3);
        // The value handed to the caller comes from this check on the saved days.
        EventDaysNonNullCheck mapper = EventDaysNonNullCheck.INSTANCE;
        IndexedFunction function = new IndexedFunction(7, mapper);
        return new c_2(chain, function, 2);
    }

    @Override
    public final c_2 loadEventWithComponents(ModeratorAccessRequest body) {
        RestApiManager restApi = (RestApiManager) apiService;
        int eventId = body.eventId;
        // Event and its components are fetched together and combined before saving.
        b_2 zipped = Single.zip(restApi.getEvent(eventId), restApi.getEventComponents(eventId), new ZipFunction(17));
        // Single.zip fails as soon as either request fails, so in that case the save step never
        // runs and nothing from this refresh is stored.
        StoreEventWithComponentsHandler save = new StoreEventWithComponentsHandler(body, this);
        IndexedFunction saveFunction = new IndexedFunction(9, save);
        SingleChain chain = new SingleChain(zipped, saveFunction, 3);
        // The mapper runs only after the save step, so the caller's result follows the write.
        EventWithComponentsMapping mapper = new EventWithComponentsMapping();
        IndexedFunction function = new IndexedFunction(10, mapper);
        return new c_2(chain, function, 2);
    }

    @Override
    public final c_2 loadMyEvents() {
        c_2 request = ((RestApiManager) apiService).getMyEvents();
        // Writes the fetched events through this storage before the ids are mapped for the caller.
        MyEventsStorer save = new MyEventsStorer(this);
        IndexedFunction saveFunction = new IndexedFunction(12, save);
        SingleChain chain = new SingleChain(request, saveFunction, 3);
        // The caller gets the ids produced by this mapper rather than the full event objects.
        MyEventIdsMapping mapper = MyEventIdsMapping.INSTANCE;
        IndexedFunction function = new IndexedFunction(13, mapper);
        return new c_2(chain, function, 2);
    }

    @Override
    public final c_2 loadUserTags(AttendeeIdRequest attendeeIdRequest) {
        c_2 request = ((RestApiManager) apiService).getUserTagsFromEvent(attendeeIdRequest);
        // The storer keeps the attendee request so it can use its ids when saving the tags.
        UserTagsStorer save = new UserTagsStorer(this, attendeeIdRequest);
        IndexedFunction saveFunction = new IndexedFunction(14, save);
        SingleChain chain = new SingleChain(request, saveFunction, 0);
        UserTagsMapping mapper = UserTagsMapping.INSTANCE;
        IndexedFunction function = new IndexedFunction(15, mapper);
        return new c_2(chain, function, 2);
    }

    @Override
    public final ObservableChain observeEventWithComponents(EventIdBody body) {
        // The DAO supplies the stream itself, so how often it emits depends on that DAO query
        // rather than on code here.
        f_2 source = eventDao.observeEvent(body.eventId);
        ObservedEventWithComponentsMapping mapper = new ObservedEventWithComponentsMapping();
        IndexedFunction function = new IndexedFunction(16, mapper);
        return new ObservableChain(source, function, 2);
    }

    @Override
    public final ObservableChain observeMyEvents() {
        // Same query as getMyEvents. Here Room re-runs it each time the events table listed below
        // is invalidated, so observers see every later save or delete.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM events ORDER BY startDateTimestamp DESC");
        String[] tables = {"events"};
        EventQueryTask task = new EventQueryTask(eventDao, query, 1);
        // The false argument tells Room not to wrap each re-query in a transaction.
        f_2 source = RxRoom.createObservable(eventDao.database, false, tables, task);
        ObservedMyEventsMapping mapper = new ObservedMyEventsMapping();
        IndexedFunction function = new IndexedFunction(5, mapper);
        return new ObservableChain(source, function, 2);
    }

    /** Drops the stored event of this id with its components and days (the current event no longer open). */
    @Override
    public final void deleteEvent(int eventId) {
        // Wrapping the id in an immutable one-element list sends single and bulk deletes through
        // the same transaction path.
        deleteEvents(java.util.Collections.singletonList(eventId));
    }

    /** Drops the stored events of these ids with their components and days, in one transaction. */
    public final void deleteEvents(List<Integer> eventsIds) {
        // If the task throws, runInTransaction rolls back, so none of the listed events is partly
        // deleted.
        database.runInTransaction(new com.quaderel.data.storage.transactions.StorageTask(this, eventsIds, null, 3));
    }

    /** Stores the body's event with exactly its components, as the event now open. */
    public final void setAsCurrentEvent(bodies.SetAsCurrentEventBody body) {
        // The event and its component rows are converted before the transaction opens, so only the
        // writes run inside it.
        database.runInTransaction(new com.quaderel.data.storage.transactions.StorageTask(this,
                CurrentEventRows.event(body.event), CurrentEventRows.components(body.components), 2));
    }

    @Override
    public final ObservableChain observeUserTags(EventTagsRequest body) {
        // Lists every user tag stored for the event. Observers are triggered by changes to the
        // user_tags table named below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT user_tags.* FROM user_tags WHERE eventId=?");
        query.bindLong(1, body.eventId);
        String[] tables = {"user_tags"};
        QueryTask task = new QueryTask(27, userTagDao, query);
        f_2 source = RxRoom.createObservable(userTagDao.database, false, tables, task);
        ObservedUserTagsMapping mapper = ObservedUserTagsMapping.INSTANCE;
        IndexedFunction function = new IndexedFunction(11, mapper);
        return new ObservableChain(source, function, 2);
    }
}
