/*
 * Implements the session repository and agenda sync handler by building reactive pipelines over
 * local DAOs and a remote API. Network operations call the ApiService first, pass the reply
 * through one or more flat-map stages made from per-method function objects (most of which are
 * handed this storage), and usually end with a map. Local reads bind one id into a one-parameter
 * SQL query and wrap a loader with RoomRxHelper, either as a one-shot single or as an observable
 * given a list of tables. No method here subscribes: each only builds and returns a pipeline
 * object, and the function objects and tasks reach the DAOs through this instance's fields.
 */
package com.quaderel.data.storage.agenda;

import android.content.Context;

import app.agenda.AgendaDao;
import app.agenda.MySessionDao;
import app.agenda.SessionAttachmentDao;
import app.agenda.SessionAttendanceDao;
import app.agenda.AlreNorPostDao;
import app.agenda.SessionListLoader;
import app.agenda.SessionLoader;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;
import agenda.domain.NestedAgendaSessionsDomainBody;
import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.component.dao.ComponentDao;
import app.component.dao.EventDayDao;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.schedule.request.ChangeMyScheduleDomainBody;
import app.data.queries.QueryTask;
import repository.SessionsRepository;
import repository.StorageRepository;
import app.agenda.reservations.ReservationDao;
import room.RoomRxHelper;
import room.RoomSQLiteQuery;
import app.agenda.sync.AgendaRefreshTask;
import rxadapters.AgendaSyncHandler;
import app.agenda.sync.DispatchingAdapter;
import app.agenda.sync.TypedDispatchingAdapter;
import rxobservable.FlowableSourceOperator;
import rxsingle.SingleDefer;
import rxsingle.SingleFlatMap;
import alrenor.DeleteAlreNorPostDomainBody;
import alrenor.LoadAlreNorPostsDomainBody;
import alrenor.SendAlreNorPostDomainBody;
import alrenor.UpdateAlreNorPostIsLikedStatusDomainBody;
import sessionticket.BuySessionTicketDomainBody;
import sessionticket.DeleteSessionTicketDomainBody;
import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;
import app.user.dao.UserDao;

import java.util.List;

/**
 * Every field is public, final and set once in the constructor; the function objects created below
 * receive this instance, so they read DAOs straight from these fields rather than through
 * parameters.
 */
public final class AgendaStorage implements SessionsRepository, AgendaSyncHandler
{
    public final Context context;

    public final ComponentDao componentDao;

    public final StorageRepository storageRepository;

    public final AgendaDao agendaDao;

    public final EventDayDao eventDayDao;

    public final SessionAttachmentDao sessionAttachmentDao;

    public final SessionAttendanceDao sessionAttendanceDao;

    public final SessionTicketDao sessionTicketDao;

    public final ReservationDao reservationDao;

    public final SessionSpeakerJoinDao sessionSpeakerJoinDao;

    public final AlreNorPostDao alreNorPostDao;

    public final MySessionDao mySessionDao;

    public final SpeakerDaoImpl speakerDao;

    public final UserDao userDao;

    /**
     * Declared as ApiService but cast to RestApiManager by every method below that uses it, so the
     * object passed in must be a RestApiManager or those methods throw ClassCastException.
     */
    public final ApiService apiService;

    public final RoomDB roomDB;

    // The same parts under the names that the storage's write tasks (app.agenda.sync) read.
    public final RoomDB database;
    public final AgendaDao sessionDao;
    public final SessionSpeakerJoinDao speakerSessionJoinDao;
    public final SessionAttendanceDao attendanceDao;

    /**
     * Stores each dependency once, except roomDB, agendaDao, sessionSpeakerJoinDao and
     * sessionAttendanceDao, which are each stored under two field names; both names therefore
     * always refer to the same object. speakerDaoImpl is kept as the speakerDao field.
     */
    public AgendaStorage(
            Context context,
            RoomDB roomDB,
            ComponentDao componentDao,
            EventDayDao eventDayDao,
            MySessionDao mySessionDao,
            SessionAttachmentDao sessionAttachmentDao,
            SessionAttendanceDao sessionAttendanceDao,
            AgendaDao agendaDao,
            AlreNorPostDao alreNorPostDao,
            SessionSpeakerJoinDao sessionSpeakerJoinDao,
            SessionTicketDao sessionTicketDao,
            SpeakerCategoryDaoImpl speakerCategoryDaoImpl,
            SpeakerDaoImpl speakerDaoImpl,
            ReservationDao reservationDao,
            UserDao userDao,
            ApiService apiService,
            StorageRepository storageRepository)
    {
        this.context = context;
        this.componentDao = componentDao;
        this.storageRepository = storageRepository;
        this.agendaDao = agendaDao;
        this.eventDayDao = eventDayDao;
        this.sessionAttachmentDao = sessionAttachmentDao;
        this.sessionAttendanceDao = sessionAttendanceDao;
        this.sessionTicketDao = sessionTicketDao;
        this.reservationDao = reservationDao;
        this.sessionSpeakerJoinDao = sessionSpeakerJoinDao;
        this.alreNorPostDao = alreNorPostDao;
        this.mySessionDao = mySessionDao;
        this.speakerDao = speakerDaoImpl;
        this.userDao = userDao;
        this.apiService = apiService;
        this.roomDB = roomDB;
        this.database = roomDB;
        this.sessionDao = agendaDao;
        this.speakerSessionJoinDao = sessionSpeakerJoinDao;
        this.attendanceDao = sessionAttendanceDao;
    }

    /**
     * Three stages nest inside-out: the REST call, a flat-map through a function given this
     * storage, then a map through the stateless INSTANCE function, so the returned outer SingleMap
     * is the last step in the chain.
     */
    public final io.reactivex.internal.operators.single.SingleMap buySessionTicket(BuySessionTicketDomainBody buySessionTicketDomainBody)
    {
        io.reactivex.internal.operators.single.SingleMap singleMap = ((RestApiManager)this.apiService).buySessionTicket(buySessionTicketDomainBody);
        SessionsStorage$buySessionTicket$1 function = new SessionsStorage$buySessionTicket$1(this);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(6, function);
        SingleFlatMap singleFlatMap = new SingleFlatMap(singleMap, adapter, 3);
        SessionsStorage$buySessionTicket$2 function2 = SessionsStorage$buySessionTicket$2.INSTANCE;
        TypedDispatchingAdapter adapter2 = new TypedDispatchingAdapter(7, function2);
        return new io.reactivex.internal.operators.single.SingleMap(singleFlatMap, adapter2, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap deleteAlreNorPost(DeleteAlreNorPostDomainBody deleteAlreNorPostDomainBody)
    {
        io.reactivex.internal.operators.single.SingleMap singleMap = ((RestApiManager)this.apiService).deleteAlreNorPost(deleteAlreNorPostDomainBody);
        // Same shape as buySessionTicket, except this flat-map function also captures the request
        // body, so the follow-up step has the same values that were sent to the server.
        SessionsStorage$deleteAlreNorPost$1 function = new SessionsStorage$deleteAlreNorPost$1(this, deleteAlreNorPostDomainBody);
        DispatchingAdapter adapter = new DispatchingAdapter(24, function);
        SingleFlatMap singleFlatMap = new SingleFlatMap(singleMap, adapter, 3);
        SessionsStorage$deleteAlreNorPost$2 function2 = SessionsStorage$deleteAlreNorPost$2.INSTANCE;
        DispatchingAdapter adapter2 = new DispatchingAdapter(25, function2);
        return new io.reactivex.internal.operators.single.SingleMap(singleFlatMap, adapter2, 2);
    }

    /**
     * Unlike the other network methods this one ends at the flat-map stage with no final map, so
     * callers receive whatever the flat-map function yields; that function captures both this
     * storage and the request body.
     */
    public final SingleFlatMap deleteSessionTicket(DeleteSessionTicketDomainBody deleteSessionTicketDomainBody)
    {
        io.reactivex.internal.operators.single.SingleMap singleMap = ((RestApiManager)this.apiService).deleteSessionTicket(deleteSessionTicketDomainBody);
        SessionsStorage$deleteSessionTicket$1 function = new SessionsStorage$deleteSessionTicket$1(this, deleteSessionTicketDomainBody);
        DispatchingAdapter adapter = new DispatchingAdapter(29, function);
        return new SingleFlatMap(singleMap, adapter, 3);
    }

    public final io.reactivex.internal.operators.single.SingleMap getMySessionsFromDB(int eventId)
    {
        MySessionDao mySessionDao = this.mySessionDao;
        // Uses the DAO's own getMySessions query instead of a hand-built one, then converts the
        // result with a function that is given this storage.
        io.reactivex.internal.operators.single.SingleSource singleSource = mySessionDao.getMySessions(eventId);
        SessionsStorage$getMySessionsFromDB$1 function = new SessionsStorage$getMySessionsFromDB$1(this);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(4, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap getSessionsAttendancesFromEvent(int eventId)
    {
        SessionAttendanceDao attendanceDao = this.sessionAttendanceDao;
        // acquire is given 1 for the single ? placeholder, and bindLong fills position 1
        // (positions start at 1) with eventId widened to long; every hand-built query below
        // follows the same pattern.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM sessions_attendances WHERE eventId=?");
        query.bindLong(1, eventId);
        // The query runs through a QueryTask over the attendance DAO rather than a named DAO
        // method; the mapping function takes no constructor argument, so its output depends only
        // on the rows read.
        QueryTask queryTask = new QueryTask(22, attendanceDao, query);
        io.reactivex.internal.operators.single.SingleSource singleSource = RoomRxHelper.createSingle(queryTask);
        SessionsStorage$getSessionsAttendancesFromEvent$1 function = new SessionsStorage$getSessionsAttendancesFromEvent$1();
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(3, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap getSessionsForSpeakerFromDatabase(String speakerId)
    {
        AgendaDao agendaDao = this.agendaDao;
        // DISTINCT keeps a session once even when the join table links it to this speaker more
        // than once; rows are ordered by timeStart, then the backquoted order column (quoted
        // because ORDER is an SQL keyword), then session_id as the final tie-breaker.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT DISTINCT sessions.* FROM sessions INNER JOIN session_speaker_join ON sessions.session_id=session_speaker_join.sessionId WHERE session_speaker_join.speakerId=? ORDER BY timeStart, `order`, session_id");
        query.bindString(1, speakerId);
        io.reactivex.internal.operators.single.SingleSource singleSource = RoomRxHelper.createSingle(new SessionListLoader(agendaDao, query, 4));
        SessionsStorage$getSessionsForSpeakerFromDatabase$1 function = new SessionsStorage$getSessionsForSpeakerFromDatabase$1(this);
        DispatchingAdapter adapter = new DispatchingAdapter(19, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap getSessionsFromEventFromDB(int eventId)
    {
        AgendaDao agendaDao = this.agendaDao;
        // Although written as a LEFT JOIN, the WHERE test on components.eventId drops sessions
        // with no matching component: their joined eventId is NULL and NULL=? is never true, so a
        // session whose agendaComponentId matches no component row is returned for no eventId at
        // all.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT sessions.* FROM sessions LEFT JOIN components ON sessions.agendaComponentId = components.component_id WHERE components.eventId=?");
        query.bindLong(1, eventId);
        io.reactivex.internal.operators.single.SingleSource singleSource = RoomRxHelper.createSingle(new SessionListLoader(agendaDao, query, 3));
        SessionsStorage$getSessionsFromEventFromDB$1 function = new SessionsStorage$getSessionsFromEventFromDB$1(this);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(0, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody)
    {
        // Only the component's id is read from the body; the check runs against the stored
        // sessions table, and no network call is made.
        int componentId = checkIfComponentDataIsLoadedDomainBody.component.id;
        AgendaDao agendaDao = this.agendaDao;
        // Looks up the sessions already stored for the component
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM sessions WHERE agendaComponentId=?");
        query.bindLong(1, componentId);
        io.reactivex.internal.operators.single.SingleSource singleSource = RoomRxHelper.createSingle(new SessionListLoader(agendaDao, query, 5));

        // The stateless INSTANCE function turns the list of stored sessions into the method's
        // result; the query has no other condition, so any session row carrying this
        // agendaComponentId counts.
        DispatchingAdapter adapter = new DispatchingAdapter(20, SessionsStorage$isComponentDataLoaded$1.INSTANCE);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap loadMySchedule(int eventId)
    {
        ComponentDao componentDao = this.componentDao;
        // Starts from the event's components rather than its sessions; the mapping function
        // captures this storage and eventId and builds the schedule from that component list.
        io.reactivex.internal.operators.single.SingleSource singleSource = componentDao.getComponentsFromEvent(eventId);

        SessionsStorage$loadMySchedule$1 function = new SessionsStorage$loadMySchedule$1(this, eventId);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(8, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 0);
    }

    public final io.reactivex.internal.operators.single.SingleMap loadSession(int eventId, int componentId, int sessionId)
    {
        ComponentDao componentDao = this.componentDao;
        io.reactivex.internal.operators.single.SingleSource singleSource = componentDao.getComponentsFromEvent(eventId);

        // All three ids are captured by the function, so the component list read here is combined
        // with componentId and sessionId only inside that function.
        SessionsStorage$loadSession$1 function = new SessionsStorage$loadSession$1(this, eventId, componentId, sessionId);
        DispatchingAdapter adapter = new DispatchingAdapter(23, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 0);
    }

    public final io.reactivex.internal.operators.single.SingleMap loadAlreNorPosts(LoadAlreNorPostsDomainBody body)
    {
        ApiService service = this.apiService;
        RestApiManager api = (RestApiManager)service;
        int componentId = body.componentId;
        int sessionId = body.sessionId;
        int eventId = body.eventId;
        // The API takes the ids in the order eventId, componentId, sessionId, which differs from
        // the order they are read from the body above.
        io.reactivex.internal.operators.single.SingleMap singleMap = api.loadAlreNorPosts(eventId, componentId, sessionId);
        // The flat-map function captures the whole request body as well as this storage, and its
        // result is then mapped by the stateless INSTANCE function.
        SessionsStorage$loadAlreNorPosts$1 function = new SessionsStorage$loadAlreNorPosts$1(this, body);
        DispatchingAdapter adapter = new DispatchingAdapter(21, function);
        SingleFlatMap singleFlatMap = new SingleFlatMap(singleMap, adapter, 3);
        SessionsStorage$loadAlreNorPosts$2 function2 = SessionsStorage$loadAlreNorPosts$2.INSTANCE;
        DispatchingAdapter adapter2 = new DispatchingAdapter(22, function2);
        return new io.reactivex.internal.operators.single.SingleMap(singleFlatMap, adapter2, 2);
    }

    public final FlowableSourceOperator observeAttachmentsFromSession(int sessionId)
    {
        SessionAttachmentDao sessionAttachmentDao = this.sessionAttachmentDao;
        // COLLATE NOCASE sorts names ignoring ASCII case, so "apple.pdf" comes before
        // "Banana.pdf", whereas plain binary order would put "Banana.pdf" first because uppercase
        // letters sort before lowercase.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM session_attachments WHERE agendaSessionId = ? ORDER BY name COLLATE NOCASE");
        query.bindLong(1, sessionId);
        // Only session_attachments is passed with the query, and it is the only table the query
        // reads.
        String[] table = new String[] {"session_attachments"};
        QueryTask queryTask = new QueryTask(20, sessionAttachmentDao, query);
        io.reactivex.internal.operators.observable.ObservableSourceOperator observableSourceOperator = RoomRxHelper.createObservable(sessionAttachmentDao.db, false, table, queryTask);
        SessionsStorage$observeAttachmentsFromSession$1 function = new SessionsStorage$observeAttachmentsFromSession$1();
        DispatchingAdapter adapter = new DispatchingAdapter(26, function);
        return new FlowableSourceOperator(observableSourceOperator, adapter, 2);
    }

    public final FlowableSourceOperator observeMySessions(int eventId)
    {
        MySessionDao mySessionDao = this.mySessionDao;
        // The INNER JOIN with my_sessions keeps only sessions that have a my_sessions row, and the
        // WHERE on components.eventId then keeps only those whose component belongs to this event.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT sessions.* FROM sessions INNER JOIN my_sessions ON sessions.session_id=my_sessions.sessionId LEFT JOIN components ON sessions.agendaComponentId = components.component_id WHERE components.eventId=?");
        query.bindLong(1, eventId);
        // The list covers the three tables in the query plus event_days, session_tickets,
        // sessions_attendances, session_speaker_join, speakers and speaker_categories, which the
        // query itself does not read; it is passed to createObservable together with the loader.
        String[] table = new String[] {
                "event_days",
                "session_tickets",
                "my_sessions",
                "sessions_attendances",
                "session_speaker_join",
                "speakers",
                "speaker_categories",
                "sessions",
                "components"
        };
        SessionLoader sessionLoader = new SessionLoader(mySessionDao, query, 1);
        io.reactivex.internal.operators.observable.ObservableSourceOperator observableSourceOperator = RoomRxHelper.createObservable(mySessionDao.db, false, table, sessionLoader);
        SessionsStorage$observeMySessions$1 function = new SessionsStorage$observeMySessions$1(this);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(9, function);
        return new FlowableSourceOperator(observableSourceOperator, adapter, 2);
    }

    public final FlowableSourceOperator observeNestedSessions(NestedAgendaSessionsDomainBody nestedAgendaSessionsDomainBody)
    {
        AgendaDao agendaDao = this.agendaDao;
        // Selects the child sessions of one parent through agendaSessionParentId; the parent row
        // itself has a different agendaSessionParentId value and so is not part of the result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM sessions WHERE agendaSessionParentId=?");
        query.bindLong(1, nestedAgendaSessionsDomainBody.parentSessionId);
        // The same table list as observeMySessions without components, since this query reads only
        // the sessions table.
        String[] table = new String[] {
                "event_days",
                "session_tickets",
                "my_sessions",
                "sessions_attendances",
                "session_speaker_join",
                "speakers",
                "speaker_categories",
                "sessions"
        };
        SessionListLoader sessionListLoader = new SessionListLoader(agendaDao, query, 1);
        io.reactivex.internal.operators.observable.ObservableSourceOperator observableSourceOperator = RoomRxHelper.createObservable(agendaDao.db, false, table, sessionListLoader);

        SessionsStorage$observeNestedSessions$1 function = new SessionsStorage$observeNestedSessions$1(this);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(5, function);
        FlowableSourceOperator flowableSourceOperator = new FlowableSourceOperator(observableSourceOperator, adapter, 2);

        // The query has no ORDER BY, so any ordering comes from this stage built from
        // sortSessions, which runs on the output of the conversion stage above it.
        SessionsStorage$sortSessions$1 function2 = SessionsStorage$sortSessions$1.INSTANCE;
        TypedDispatchingAdapter adapter2 = new TypedDispatchingAdapter(14, function2);
        return new FlowableSourceOperator(flowableSourceOperator, adapter2, 2);
    }

    public final FlowableSourceOperator observeSession(int sessionId)
    {
        AgendaDao agendaDao = this.agendaDao;
        // The loader produces a list even though the query selects by one session_id; the
        // following two stages run in order, the stateless observeSession$1 first and then
        // observeSession$2, which is given this storage.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM sessions WHERE session_id=?");
        query.bindLong(1, sessionId);
        String[] table = new String[] {
                "event_days",
                "session_tickets",
                "my_sessions",
                "sessions_attendances",
                "session_speaker_join",
                "speakers",
                "speaker_categories",
                "sessions"
        };
        SessionListLoader sessionListLoader = new SessionListLoader(agendaDao, query, 0);
        io.reactivex.internal.operators.observable.ObservableSourceOperator observableSourceOperator = RoomRxHelper.createObservable(agendaDao.db, false, table, sessionListLoader);

        SessionsStorage$observeSession$1 function = SessionsStorage$observeSession$1.INSTANCE;
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(1, function);
        // This middle stage is a plain ObservableSourceOperator built with two arguments, unlike
        // the FlowableSourceOperator wrappers used for the other stages.
        io.reactivex.internal.operators.observable.ObservableSourceOperator observableSourceOperator2 = new io.reactivex.internal.operators.observable.ObservableSourceOperator(observableSourceOperator, adapter);

        SessionsStorage$observeSession$2 function2 = new SessionsStorage$observeSession$2(this);
        TypedDispatchingAdapter adapter2 = new TypedDispatchingAdapter(2, function2);
        return new FlowableSourceOperator(observableSourceOperator2, adapter2, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap saveAttendancesAndChangeMyScheduleLocally(ChangeMyScheduleDomainBody changeMyScheduleDomainBody)
    {
        // The task receives this storage and reaches the DAOs through its public fields; the
        // method itself only constructs the task and its SingleDefer wrapper, and the same request
        // body is captured again by the mapping function applied to the task's result.
        AgendaRefreshTask refreshTask = new AgendaRefreshTask(this, changeMyScheduleDomainBody);
        SingleDefer singleDefer = new SingleDefer(refreshTask, 1);
        SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2 function = new SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2(this, changeMyScheduleDomainBody);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(15, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleDefer, adapter, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap sendAlreNorPost(SendAlreNorPostDomainBody sendAlreNorPostDomainBody)
    {
        ApiService service = this.apiService;
        RestApiManager api = (RestApiManager)service;
        int componentId = sendAlreNorPostDomainBody.componentId;
        int sessionId = sendAlreNorPostDomainBody.sessionId;
        int eventId = sendAlreNorPostDomainBody.eventId;
        String text = sendAlreNorPostDomainBody.text;
        boolean isAnonymous = sendAlreNorPostDomainBody.isAnonymous;
        // Five values are unpacked from the body and passed in the order eventId, componentId,
        // sessionId, text, isAnonymous; nothing here checks text, so an empty or null value
        // reaches the API unchanged.
        io.reactivex.internal.operators.single.SingleMap singleMap = api.sendAlreNorPost(eventId, componentId, sessionId, text, isAnonymous);

        // The flat-map function receives only this storage, not the body, unlike
        // deleteAlreNorPost; the final map uses the stateless INSTANCE function.
        SessionsStorage$sendAlreNorPost$1 function = new SessionsStorage$sendAlreNorPost$1(this);
        DispatchingAdapter adapter = new DispatchingAdapter(27, function);
        SingleFlatMap singleFlatMap = new SingleFlatMap(singleMap, adapter, 3);
        SessionsStorage$sendAlreNorPost$2 function2 = SessionsStorage$sendAlreNorPost$2.INSTANCE;
        DispatchingAdapter adapter2 = new DispatchingAdapter(28, function2);
        return new io.reactivex.internal.operators.single.SingleMap(singleFlatMap, adapter2, 2);
    }

    public final io.reactivex.internal.operators.single.SingleMap sendSessionsAttendances(int eventId, List attendances)
    {
        ComponentDao componentDao = this.componentDao;
        // Attendances are not sent straight away: the event's components are read first, and the
        // function capturing eventId, this storage and the attendance list builds the rest from
        // them. The list is a raw List, so its element type is not checked at compile time.
        io.reactivex.internal.operators.single.SingleSource singleSource = componentDao.getComponentsFromEvent(eventId);

        SessionsStorage$sendSessionsAttendances$1 function = new SessionsStorage$sendSessionsAttendances$1(eventId, this, attendances);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(16, function);
        return new io.reactivex.internal.operators.single.SingleMap(singleSource, adapter, 0);
    }

    public final io.reactivex.internal.operators.single.SingleMap updateAlreNorPostIsLikedStatus(UpdateAlreNorPostIsLikedStatusDomainBody body)
    {
        ApiService service = this.apiService;
        RestApiManager api = (RestApiManager)service;
        int componentId = body.componentId;
        int sessionId = body.sessionId;
        int eventId = body.eventId;
        int postId = body.postId;
        boolean isLiked = body.isLiked;
        // isLiked is passed first, ahead of the ids, in the order isLiked, eventId, componentId,
        // sessionId, postId.
        io.reactivex.internal.operators.single.SingleMap singleMap = api.updateAlreNorPostIsLikedStatus(isLiked, eventId, componentId, sessionId, postId);

        // Three flat-map stages follow the call, built from $1$1, $1$2 and $1$3, each capturing
        // this storage and the body; the stateless $1$4 maps the final value.
        SessionsStorage$updateAlreNorPostIsLikedStatus$1$1 function = new SessionsStorage$updateAlreNorPostIsLikedStatus$1$1(this, body);
        TypedDispatchingAdapter adapter2 = new TypedDispatchingAdapter(10, function);
        SingleFlatMap singleFlatMap = new SingleFlatMap(singleMap, adapter2, 2);

        SessionsStorage$updateAlreNorPostIsLikedStatus$1$2 function1 = new SessionsStorage$updateAlreNorPostIsLikedStatus$1$2(this, body);
        TypedDispatchingAdapter adapter = new TypedDispatchingAdapter(11, function1);
        // Read the expression inside-out: singleFlatMap already wraps the API call with $1$1, the
        // next SingleFlatMap adds $1$2, the one around it adds $1$3, and the outer SingleMap
        // applies $1$4 last.
        return new io.reactivex.internal.operators.single.SingleMap(new SingleFlatMap(new SingleFlatMap(singleFlatMap, adapter, 3), new TypedDispatchingAdapter(12, new SessionsStorage$updateAlreNorPostIsLikedStatus$1$3(this, body)), 1), new TypedDispatchingAdapter(13, SessionsStorage$updateAlreNorPostIsLikedStatus$1$4.INSTANCE), 2);
    }
}
