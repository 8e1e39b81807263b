/*
 * Keeps business-matching data (meetings, meeting sessions and filter groups) between a REST
 * client and Room tables, and exposes it to callers. The write operations are accept, create,
 * delete, reject, reschedule, load filters, load sessions and save filters. Each calls the REST
 * client, flat-maps the response into a step built with this storage, then maps that step's output
 * to a result. loadMeetings instead maps the response once, with no second stage. The two lookups
 * run a one-placeholder query as a Single. The observers stream Room queries, and three of them
 * merge an event stream from componentDao with a meetings or sessions stream through
 * EventStream.combine.
 */
package com.quaderel.data.storage.pelravan;

import app.wrappers.ApiService;
import combiners.CombinerFunction;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import app.component.dao.EventDao;
import app.component.dao.EventDayDao;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import filterrequests.BusinessMatchingFilters;
import filterrequests.LoadBusinessMatchingFiltersDomainBody;
import filterrequests.ObserveBusinessMatchingFiltersDomainBody;
import app.storage3.FunctionAdapter;
import io.reactivex.internal.operators.single.c_2;
import pelravan.sync.EventDayMeetingsCombiner;
import pelravan.sync.WrappedFunction;
import app.pelravan.query.FilterGroupsWithTagsCallable;
import app.pelravan.query.MeetingFilterGroupDao;
import app.pelravan.query.MeetingFilterGroupJoinDao;
import app.pelravan.query.MeetingFilterTagDao;
import app.pelravan.query.MeetingQueryCallable;
import app.pelravan.query.MeetingSessionDao;
import app.pelravan.query.MeetingSessionQuery;
import app.pelravan.request.AcceptPelraVanMeetingDomainBody;
import app.pelravan.request.CreatePelraVanMeetingDomainBody;
import app.pelravan.request.DeletePelraVanMeetingDomainBody;
import app.pelravan.request.GetPelraVanComponentForMeetingDomainBody;
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;
import app.pelravan.request.LoadPelraVanMeetingsDomainBody;
import app.pelravan.request.ObservePelraVanMeetingsDomainBody;
import app.pelravan.request.ObserveEventDaysWithBMSessionsDomainBody;
import app.pelravan.request.RejectPelraVanMeetingDomainBody;
import app.pelravan.request.ReschedulePelraVanMeetingDomainBody;
import observables.FlowableSourceOperator;
import repository.BusinessMatchingRepository;
import repository.StorageRepository;
import room.RoomQuery;
import room.RoomRxHelper;
import singles.SingleFlatMapOperator;
import streams.EventStream;
import app.user.dao.UserDao;

public final class PelraVanStorage implements BusinessMatchingRepository {
    public final RoomDB database;
    /**
     * This is the app.user.dao UserDao, a different type from the one meetingDao holds. The
     * constructor also stores it as pelraVanUserDao.
     */
    public final UserDao sessionHelper;
    public final MeetingSessionDao meetingSessionDao;
    /**
     * This UserDao comes from the meeting-query package. Its database field and the
     * MeetingQueryCallable instances built on it serve every bm_meetings query below.
     */
    public final app.pelravan.query.UserDao meetingDao;
    /**
     * Typed as EventDao despite the field name. The observe methods call its observeEvent to get
     * the event stream that meeting and session lists are combined with.
     */
    public final EventDao componentDao;
    /**
     * Cast to RestApiManager in every network method below. A different ApiService implementation
     * would make those calls throw ClassCastException.
     */
    public final ApiService restApi;
    /**
     * The constructor also stores this as preferencesStorage, so both fields hold one object.
     */
    public final StorageRepository storageRepository;
    public final MeetingFilterGroupDao meetingFilterDao;
    public final MeetingFilterTagDao meetingFilterTagDao;
    public final MeetingFilterGroupJoinDao tagDao;
    /** The users DAO and the settings store under the names that the sync steps read. */
    public final UserDao pelraVanUserDao;
    public final StorageRepository preferencesStorage;

    public PelraVanStorage(RoomDB database, MeetingFilterGroupJoinDao tagDao, MeetingFilterGroupDao meetingFilterDao, MeetingFilterTagDao meetingFilterTagDao, app.pelravan.query.UserDao meetingDao, MeetingSessionDao meetingSessionDao, EventDao componentDao, EventDayDao eventDayDao, UserDao sessionHelper, ApiService restApi, StorageRepository storageRepository) {
        this.database = database;
        this.sessionHelper = sessionHelper;
        this.meetingSessionDao = meetingSessionDao;
        this.meetingDao = meetingDao;
        this.componentDao = componentDao;
        this.restApi = restApi;
        this.storageRepository = storageRepository;
        this.meetingFilterDao = meetingFilterDao;
        this.meetingFilterTagDao = meetingFilterTagDao;
        this.tagDao = tagDao;
        // Both aliases are assigned from the same arguments as sessionHelper and
        // storageRepository. Each pair refers to one instance, and any change to the constructor
        // must keep them paired.
        this.pelraVanUserDao = sessionHelper;
        this.preferencesStorage = storageRepository;
    }

    public final c_2 acceptMeeting(AcceptPelraVanMeetingDomainBody body) {
        // The server is asked to accept the meeting first. The save step, which receives only this
        // storage, runs on whatever the server returns.
        c_2 accepted = ((RestApiManager) restApi).acceptMeeting(body);
        AcceptMeetingAction saveMeeting = new AcceptMeetingAction(this);
        // WrappedFunction and FunctionAdapter each wrap a step together with an integer tag.
        // Within each wrapper type, every call site in this class passes a different tag.
        WrappedFunction saveMapper = new WrappedFunction(3, saveMeeting);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(accepted, saveMapper, 3);
        AcceptMeetingMapper toResult = AcceptMeetingMapper.INSTANCE;
        WrappedFunction resultMapper = new WrappedFunction(4, toResult);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 createMeeting(CreatePelraVanMeetingDomainBody body) {
        // Create uses FunctionAdapter where accept uses WrappedFunction. The pattern is otherwise
        // the same: REST call, flat-mapped save step built with this storage, then a result
        // mapper.
        c_2 created = ((RestApiManager) restApi).createMeeting(body);
        CreateMeetingAction saveMeeting = new CreateMeetingAction(this);
        FunctionAdapter saveMapper = new FunctionAdapter(20, saveMeeting);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(created, saveMapper, 3);
        CreateMeetingSuccess toResult = CreateMeetingSuccess.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(21, toResult);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 deleteMeeting(DeletePelraVanMeetingDomainBody body) {
        c_2 deleted = ((RestApiManager) restApi).deleteMeeting(body);
        // Unlike accept, create, reject and reschedule, the delete step also gets the request
        // body, so it has the request's fields next to the response.
        DeleteMeetingAction removeMeeting = new DeleteMeetingAction(this, body);
        WrappedFunction removeMapper = new WrappedFunction(8, removeMeeting);
        SingleFlatMapOperator removed = new SingleFlatMapOperator(deleted, removeMapper, 3);
        DeleteMeetingSuccess toResult = DeleteMeetingSuccess.INSTANCE;
        WrappedFunction resultMapper = new WrappedFunction(9, toResult);
        return new c_2(removed, resultMapper, 2);
    }

    public final c_2 getComponentForMeeting(GetPelraVanComponentForMeetingDomainBody body) {
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT components.* FROM bm_meetings LEFT JOIN components ON components.component_id = bm_meetings.componentId WHERE meeting_id = ? LIMIT 1");
        query.bindLong(1, body.meetingId);
        io.reactivex.internal.operators.single.a_2 components = RoomRxHelper.createSingle(new MeetingQueryCallable(meetingDao, query, 3));
        ComponentForMeetingMapper toComponent = new ComponentForMeetingMapper();
        WrappedFunction mapper = new WrappedFunction(10, toComponent);
        return new c_2(components, mapper, 2);
    }

    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        // Keyed by the component's own id, whereas the banner check in BannerStorage keys by the
        // component's event id. The mapper receives every meeting_sessions row for that component.
        int componentId = body.component.id;
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM meeting_sessions WHERE componentId =?");
        query.bindLong(1, componentId);
        io.reactivex.internal.operators.single.a_2 sessions = RoomRxHelper.createSingle(new MeetingSessionQuery(meetingSessionDao, query, 0));
        ComponentDataLoadedCheck isLoaded = ComponentDataLoadedCheck.INSTANCE;
        WrappedFunction mapper = new WrappedFunction(0, isLoaded);
        return new c_2(sessions, mapper, 2);
    }

    public final c_2 loadFilters(LoadBusinessMatchingFiltersDomainBody body) {
        // Filters are fetched from the server first. The save step receives this storage and the
        // request body, and the success mapper runs on that step's output.
        c_2 filtersWrappers = ((RestApiManager) restApi).loadPelraVanFilters(body);
        LoadFiltersAction saveFilters = new LoadFiltersAction(this, body);
        FunctionAdapter saveMapper = new FunctionAdapter(16, saveFilters);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(filtersWrappers, saveMapper, 3);
        LoadFiltersSuccess toResult = LoadFiltersSuccess.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(17, toResult);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 loadMeetings(LoadPelraVanMeetingsDomainBody body) {
        c_2 meetings = ((RestApiManager) restApi).loadMeetings(body);
        LoadMeetingsAction saveMeetings = new LoadMeetingsAction(this, body);
        // No flat-map or success mapper follows: the Single emits whatever LoadMeetingsAction
        // returns for the response.
        WrappedFunction mapper = new WrappedFunction(13, saveMeetings);
        return new c_2(meetings, mapper, 2);
    }

    public final c_2 loadSessions(LoadPelraVanMeetingSessionsDomainBody body) {
        // The save step gets the request body as well as the sessions response. The result comes
        // from LoadSessionsSuccess, applied to that step's output.
        c_2 meetingSessions = ((RestApiManager) restApi).getMeetingSessions(body);
        LoadSessionsAction saveSessions = new LoadSessionsAction(this, body);
        FunctionAdapter saveMapper = new FunctionAdapter(26, saveSessions);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(meetingSessions, saveMapper, 3);
        LoadSessionsSuccess toResult = LoadSessionsSuccess.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(27, toResult);
        return new c_2(saved, resultMapper, 2);
    }

    public final EventStream observeAcceptedMeetings(ObservePelraVanMeetingsDomainBody body) {
        // The event stream comes from componentDao rather than a query here. It is mapped on its
        // own before it is combined with the meetings stream.
        io.reactivex.internal.operators.observable.f_2 event = componentDao.observeEvent(body.eventId);
        AcceptedMeetingDaysMapper toEvent = AcceptedMeetingDaysMapper.INSTANCE;
        WrappedFunction eventMapper = new WrappedFunction(1, toEvent);
        FlowableSourceOperator eventObservable = new FlowableSourceOperator(event, eventMapper, 2);
        // Accepted meetings of one component. There is no ORDER BY, so row order is whatever the
        // database returns.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM bm_meetings WHERE componentId = ? AND status = 'accepted' ");
        query.bindLong(1, body.componentId);
        // The observable is registered on users as well as bm_meetings.
        String[] tables = {"users", "bm_meetings"};
        MeetingQueryCallable callable = new MeetingQueryCallable(meetingDao, query, 1);
        io.reactivex.internal.operators.observable.f_2 meetings = RoomRxHelper.createObservable(meetingDao.database, true, tables, callable);
        AcceptedMeetingsMapper toMeetings = new AcceptedMeetingsMapper();
        WrappedFunction meetingsMapper = new WrappedFunction(2, toMeetings);
        // The two mapped streams are merged by EventDayMeetingsCombiner, which holds this storage.
        // The FromEvent variant below builds the same combiner class with a different second
        // argument.
        return EventStream.combine(eventObservable, new FlowableSourceOperator(meetings, meetingsMapper, 2), new EventDayMeetingsCombiner(this, 0));
    }

    public final EventStream observeAcceptedMeetingsFromEvent(ObservePelraVanMeetingsDomainBody body) {
        int eventId = body.eventId;
        // The same event id feeds both observeEvent and the meetings query, so the event stream
        // and the meetings come from one event.
        io.reactivex.internal.operators.observable.f_2 event = componentDao.observeEvent(eventId);
        AcceptedMeetingsFromEventDaysMapper toEvent = AcceptedMeetingsFromEventDaysMapper.INSTANCE;
        WrappedFunction eventMapper = new WrappedFunction(11, toEvent);
        FlowableSourceOperator eventObservable = new FlowableSourceOperator(event, eventMapper, 2);
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT * FROM bm_meetings LEFT JOIN components ON components.component_id = bm_meetings.componentId WHERE components.eventId = ? AND status = 'accepted' ");
        query.bindLong(1, eventId);
        // components is registered as well, because the query reads it through the join.
        String[] tables = {"users", "bm_meetings", "components"};
        MeetingQueryCallable callable = new MeetingQueryCallable(meetingDao, query, 2);
        io.reactivex.internal.operators.observable.f_2 meetings = RoomRxHelper.createObservable(meetingDao.database, true, tables, callable);
        AcceptedMeetingsFromEventMapper toMeetings = new AcceptedMeetingsFromEventMapper();
        WrappedFunction meetingsMapper = new WrappedFunction(12, toMeetings);
        return EventStream.combine(eventObservable, new FlowableSourceOperator(meetings, meetingsMapper, 2), new EventDayMeetingsCombiner(this, 1));
    }

    public final EventStream observeEventDaysWithSessions(ObserveEventDaysWithBMSessionsDomainBody body) {
        // Same start as the meeting observers: the event stream is mapped separately before it is
        // combined.
        io.reactivex.internal.operators.observable.f_2 event = componentDao.observeEvent(body.eventId);
        EventDaysWithSessionsMapper toEvent = EventDaysWithSessionsMapper.INSTANCE;
        FunctionAdapter eventMapper = new FunctionAdapter(23, toEvent);
        FlowableSourceOperator events = new FlowableSourceOperator(event, eventMapper, 2);
        // Bound to body.componentId, so this stream covers the sessions of one component within
        // the event named by body.eventId.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM meeting_sessions WHERE componentId =?");
        query.bindLong(1, body.componentId);
        String[] tables = {"meeting_sessions"};
        MeetingSessionQuery callable = new MeetingSessionQuery(meetingSessionDao, query, 1);
        io.reactivex.internal.operators.observable.f_2 allSessions = RoomRxHelper.createObservable(meetingSessionDao.database, false, tables, callable);
        // Sessions pass through two maps in order. MeetingSessionsToTimeSlots runs first, then
        // SessionsByDay, which receives this storage and works on the first stage's output.
        MeetingSessionsToTimeSlots toSessions = new MeetingSessionsToTimeSlots();
        FunctionAdapter sessionsMapper = new FunctionAdapter(24, toSessions);
        FlowableSourceOperator sessions = new FlowableSourceOperator(allSessions, sessionsMapper, 2);
        SessionsByDay toMeetings = new SessionsByDay(this);
        FunctionAdapter meetingsMapper = new FunctionAdapter(25, toMeetings);
        // Combined with a CombinerFunction instead of EventDayMeetingsCombiner.
        return EventStream.combine(events, new FlowableSourceOperator(sessions, meetingsMapper, 2), new CombinerFunction(16));
    }

    public final FlowableSourceOperator observeFilters(ObserveBusinessMatchingFiltersDomainBody body) {
        MeetingFilterGroupDao meetingFilterDao = this.meetingFilterDao;
        Number componentId = body.componentId;
        io.reactivex.internal.operators.observable.f_2 filters;
        // Filters are scoped to the component when one is given, otherwise to the whole event.
        if (componentId != null) {
            // intValue narrows the Number to int before binding, so a Long beyond the int range
            // would not bind as its original value.
            int intValue = componentId.intValue();
            RoomQuery query = RoomQuery.acquire(1,
                    "SELECT * FROM meeting_filter_groups INNER JOIN meeting_filter_groups_component_joins ON meeting_filter_groups_component_joins.pelraVanFilterGroupId=meeting_filter_groups.id WHERE meeting_filter_groups_component_joins.componentId=? ORDER BY `order`");
            query.bindLong(1, intValue);
            String[] tables = {"meeting_filter_tags", "meeting_filter_groups", "meeting_filter_groups_component_joins"};
            FilterGroupsWithTagsCallable callable = new FilterGroupsWithTagsCallable(meetingFilterDao, query, 0);
            filters = RoomRxHelper.createObservable(meetingFilterDao.database, false, tables, callable);
        } else {
            // Event branch: every filter group of the event, without regard to component joins.
            RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM meeting_filter_groups WHERE eventId=? ORDER BY `order`");
            query.bindLong(1, body.eventId);
            String[] tables = {"meeting_filter_tags", "meeting_filter_groups"};
            FilterGroupsWithTagsCallable callable = new FilterGroupsWithTagsCallable(meetingFilterDao, query, 1);
            filters = RoomRxHelper.createObservable(meetingFilterDao.database, false, tables, callable);
        }
        // Both branches feed the same mapper, so callers get one result shape whichever query ran.
        FilterGroupsToModels toFilters = FilterGroupsToModels.INSTANCE;
        FunctionAdapter mapper = new FunctionAdapter(22, toFilters);
        return new FlowableSourceOperator(filters, mapper, 2);
    }

    public final FlowableSourceOperator observePendingMeetings(ObservePelraVanMeetingsDomainBody body) {
        // Everything not 'accepted' counts as pending. There is no ORDER BY here, unlike the
        // pending booking query.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM bm_meetings WHERE componentId = ? AND status != 'accepted'");
        query.bindLong(1, body.componentId);
        String[] tables = {"users", "bm_meetings"};
        MeetingQueryCallable callable = new MeetingQueryCallable(meetingDao, query, 0);
        io.reactivex.internal.operators.observable.f_2 meetings = RoomRxHelper.createObservable(meetingDao.database, true, tables, callable);
        PendingMeetingsMapper toMeetings = new PendingMeetingsMapper();
        WrappedFunction mapper = new WrappedFunction(7, toMeetings);
        return new FlowableSourceOperator(meetings, mapper, 2);
    }

    public final c_2 rejectMeeting(RejectPelraVanMeetingDomainBody body) {
        c_2 rejected = ((RestApiManager) restApi).rejectMeeting(body);
        // The reject step receives only this storage; the request body goes only to the REST call.
        RejectMeetingAction saveMeeting = new RejectMeetingAction(this);
        WrappedFunction saveMapper = new WrappedFunction(5, saveMeeting);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(rejected, saveMapper, 3);
        RejectMeetingSuccess toResult = RejectMeetingSuccess.INSTANCE;
        WrappedFunction resultMapper = new WrappedFunction(6, toResult);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 rescheduleMeeting(ReschedulePelraVanMeetingDomainBody body) {
        c_2 reschedule = ((RestApiManager) restApi).rescheduleMeeting(body);
        // The reschedule step, like reject, is built from this storage alone and works from the
        // server response.
        RescheduleMeetingAction saveMeeting = new RescheduleMeetingAction(this);
        FunctionAdapter saveMapper = new FunctionAdapter(28, saveMeeting);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(reschedule, saveMapper, 3);
        RescheduleMeetingSuccess toResult = RescheduleMeetingSuccess.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(29, toResult);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 saveFilters(BusinessMatchingFilters body) {
        // The filters object goes to the server and is also given to the save step, so that step
        // has the submitted filters alongside the response.
        c_2 pelraVanFilters = ((RestApiManager) restApi).savePelraVanFilters(body);
        SaveFiltersAction storeFilters = new SaveFiltersAction(this, body);
        FunctionAdapter saveMapper = new FunctionAdapter(18, storeFilters);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(pelraVanFilters, saveMapper, 3);
        SaveFiltersSuccess toResult = SaveFiltersSuccess.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(19, toResult);
        return new c_2(saved, resultMapper, 2);
    }
}
