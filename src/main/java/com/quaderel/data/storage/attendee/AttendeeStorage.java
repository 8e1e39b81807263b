/*
 * Supplies attendee lists for a component, an agenda session or an event in two ways. The load
 * methods call the REST service for the request body, flat-map the response through a success step
 * built with this storage and the body, then wrap that in a second step. The observe methods run a
 * SQL join of users against the matching join table for the given id, sorted by last name ignoring
 * case, and pipe each result through three chained steps, the second of which also holds this
 * storage. filterUsersByTags is a static helper that keeps users sharing a tag with a given id
 * list and reorders their tags, while the search methods delegate straight to the REST service.
 */
package com.quaderel.data.storage.attendee;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromComponentDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;

import app.user.dao.AttendeeQuery;
import app.user.dao.UserDao;
import app.user.dao.UserJoinDao;

import app.wrappers.ApiService;
import app.wrappers.SwitchingConsumerFunction;

import kotlin.collections.CollectionsKt;

import repository.AttendeeRepository;
import repository.StorageRepository;

import h1.b0_2;
import h1.RoomSQLiteQuery;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import observables.FlowableSourceOperator;

import singles.SingleFlatMap;

import filters.TagFilterFunction;

public final class AttendeeStorage implements AttendeeRepository {
    public final RoomDB database;
    /**
     * Backs all three observe methods: its database is handed to the source together with the
     * table names, and it is passed into every query callable.
     */
    public final UserJoinDao attendeeDao;
    public final UserDao sessionDao;
    /**
     * The load methods cast this to RestApiManager, so they throw ClassCastException if another
     * ApiService implementation is injected.
     */
    public final ApiService restApi;
    public final StorageRepository attendeeMapper;

    public AttendeeStorage(RoomDB roomDB, UserJoinDao userJoinDao, UserDao userDao, ApiService apiService, StorageRepository storageRepository) {
        database = roomDB;
        attendeeDao = userJoinDao;
        sessionDao = userDao;
        restApi = apiService;
        attendeeMapper = storageRepository;
    }

    /**
     * Only assembles the chain; nothing is requested here. The nesting order is the REST single,
     * then SingleFlatMap with the success step (which holds this storage and the body), then the
     * outermost c_2 with the second step, so that step applies to whatever the flat-mapped chain
     * produces.
     */
    public final c_2 loadAttendeesFromComponent(LoadAttendeesFromComponentDomainBody body) {
        c_2 filteredAttendees = ((RestApiManager) this.restApi).getAttendeesFromComponent(body);
        AttendeeStorage$loadAttendeesFromComponent$1 onSuccess = new AttendeeStorage$loadAttendeesFromComponent$1(this, body);
        SwitchingConsumerFunction onSuccessFunction = new SwitchingConsumerFunction(12, onSuccess);
        SingleFlatMap flatMapped = new SingleFlatMap(filteredAttendees, onSuccessFunction, 3);
        AttendeeStorage$loadAttendeesFromComponent$2 onError = new AttendeeStorage$loadAttendeesFromComponent$2();
        SwitchingConsumerFunction onErrorFunction = new SwitchingConsumerFunction(13, onError);
        return new c_2(flatMapped, onErrorFunction, 2);
    }

    public final FlowableSourceOperator observeAttendeesFromComponent(ObserveAttendeesFromComponentDomainBody body) {
        UserJoinDao dao = this.attendeeDao;
        // The inner join drops users with no component_user_join row for this component, and
        // COLLATE NOCASE makes the sort ignore letter case, so "adams" comes before "Baker" rather
        // than after it.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT users.* from users INNER JOIN component_user_join ON users.id = component_user_join.userId WHERE componentId=? ORDER BY lastName COLLATE NOCASE");
        query.c(1, body.componentId);
        // Names exactly the two tables the SQL reads; keep it in step with the FROM and JOIN
        // clauses if the query changes.
        String[] tables = new String[]{"users", "component_user_join"};
        AttendeeQuery callable = new AttendeeQuery(dao, query, 1);
        f_2 source = b0_2.a(dao.database, false, tables, callable);
        // Each operator wraps the previous one, so the steps run first, second, third: the first
        // holds only the body, the second holds the body and this storage, and the third holds
        // neither.
        AttendeeStorage$observeAttendeesFromComponent$1 firstStep = new AttendeeStorage$observeAttendeesFromComponent$1(body);
        SwitchingConsumerFunction firstFunction = new SwitchingConsumerFunction(9, firstStep);
        FlowableSourceOperator firstOperator = new FlowableSourceOperator(source, firstFunction, 2);
        AttendeeStorage$observeAttendeesFromComponent$2 secondStep = new AttendeeStorage$observeAttendeesFromComponent$2(body, this);
        SwitchingConsumerFunction secondFunction = new SwitchingConsumerFunction(10, secondStep);
        FlowableSourceOperator secondOperator = new FlowableSourceOperator(firstOperator, secondFunction, 2);
        AttendeeStorage$observeAttendeesFromComponent$3 thirdStep = new AttendeeStorage$observeAttendeesFromComponent$3();
        SwitchingConsumerFunction thirdFunction = new SwitchingConsumerFunction(11, thirdStep);
        return new FlowableSourceOperator(secondOperator, thirdFunction, 2);
    }

    /**
     * Same chain shape as loadAttendeesFromComponent, but it starts from the agenda-session REST
     * call.
     */
    public final c_2 loadAttendeesFromAgendaSession(LoadAttendeesFromAgendaSessionDomainBody body) {
        c_2 filteredAttendees = ((RestApiManager) this.restApi).getAttendeesFromAgendaSession(body);
        AttendeeStorage$loadAttendeesFromAgendaSession$1 onSuccess = new AttendeeStorage$loadAttendeesFromAgendaSession$1(this, body);
        SwitchingConsumerFunction onSuccessFunction = new SwitchingConsumerFunction(19, onSuccess);
        SingleFlatMap flatMapped = new SingleFlatMap(filteredAttendees, onSuccessFunction, 3);
        AttendeeStorage$loadAttendeesFromAgendaSession$2 onError = new AttendeeStorage$loadAttendeesFromAgendaSession$2();
        SwitchingConsumerFunction onErrorFunction = new SwitchingConsumerFunction(20, onError);
        return new c_2(flatMapped, onErrorFunction, 2);
    }

    public final FlowableSourceOperator observeAttendeesFromAgendaSession(ObserveAttendeesFromAgendaSessionDomainBody body) {
        UserJoinDao dao = this.attendeeDao;
        // Same join and case-insensitive last-name ordering as the component query, filtered
        // through session_user_join by sessionId.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT users.* from users INNER JOIN session_user_join ON users.id = session_user_join.userId WHERE sessionId=? ORDER BY lastName COLLATE NOCASE");
        query.c(1, body.sessionId);
        String[] tables = new String[]{"users", "session_user_join"};
        AttendeeQuery callable = new AttendeeQuery(dao, query, 2);
        f_2 source = b0_2.a(dao.database, false, tables, callable);
        AttendeeStorage$observeAttendeesFromAgendaSession$1 firstStep = new AttendeeStorage$observeAttendeesFromAgendaSession$1(body);
        SwitchingConsumerFunction firstFunction = new SwitchingConsumerFunction(14, firstStep);
        FlowableSourceOperator firstOperator = new FlowableSourceOperator(source, firstFunction, 2);
        AttendeeStorage$observeAttendeesFromAgendaSession$2 secondStep = new AttendeeStorage$observeAttendeesFromAgendaSession$2(body, this);
        SwitchingConsumerFunction secondFunction = new SwitchingConsumerFunction(15, secondStep);
        FlowableSourceOperator secondOperator = new FlowableSourceOperator(firstOperator, secondFunction, 2);
        AttendeeStorage$observeAttendeesFromAgendaSession$3 thirdStep = new AttendeeStorage$observeAttendeesFromAgendaSession$3();
        SwitchingConsumerFunction thirdFunction = new SwitchingConsumerFunction(16, thirdStep);
        return new FlowableSourceOperator(secondOperator, thirdFunction, 2);
    }

    /**
     * Same chain shape as the other load methods, starting from the event-wide REST call.
     */
    public final c_2 loadAttendeesFromEvent(LoadAttendeesFromEventDomainBody body) {
        c_2 filteredAttendees = ((RestApiManager) this.restApi).getAttendeesFromEvent(body);
        AttendeeStorage$loadAttendeesFromEvent$1 onSuccess = new AttendeeStorage$loadAttendeesFromEvent$1(this, body);
        SwitchingConsumerFunction onSuccessFunction = new SwitchingConsumerFunction(17, onSuccess);
        SingleFlatMap flatMapped = new SingleFlatMap(filteredAttendees, onSuccessFunction, 3);
        AttendeeStorage$loadAttendeesFromEvent$2 onError = new AttendeeStorage$loadAttendeesFromEvent$2();
        SwitchingConsumerFunction onErrorFunction = new SwitchingConsumerFunction(18, onError);
        return new c_2(flatMapped, onErrorFunction, 2);
    }

    public final FlowableSourceOperator observeAttendeesFromEvent(ObserveAttendeesFromEventDomainBody body) {
        UserJoinDao dao = this.attendeeDao;
        // Joins through event_user_join, so only users linked to this eventId are returned, sorted
        // by last name ignoring case.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT users.* from users INNER JOIN event_user_join ON users.id = event_user_join.userId WHERE eventId=? ORDER BY lastName COLLATE NOCASE");
        query.c(1, body.eventId);
        String[] tables = new String[]{"users", "event_user_join"};
        AttendeeQuery callable = new AttendeeQuery(dao, query, 0);
        f_2 source = b0_2.a(dao.database, false, tables, callable);
        AttendeeStorage$observeAttendeesFromEvent$1 firstStep = new AttendeeStorage$observeAttendeesFromEvent$1(body);
        SwitchingConsumerFunction firstFunction = new SwitchingConsumerFunction(21, firstStep);
        FlowableSourceOperator firstOperator = new FlowableSourceOperator(source, firstFunction, 2);
        AttendeeStorage$observeAttendeesFromEvent$2 secondStep = new AttendeeStorage$observeAttendeesFromEvent$2(body, this);
        SwitchingConsumerFunction secondFunction = new SwitchingConsumerFunction(22, secondStep);
        FlowableSourceOperator secondOperator = new FlowableSourceOperator(firstOperator, secondFunction, 2);
        AttendeeStorage$observeAttendeesFromEvent$3 thirdStep = new AttendeeStorage$observeAttendeesFromEvent$3();
        SwitchingConsumerFunction thirdFunction = new SwitchingConsumerFunction(23, thirdStep);
        return new FlowableSourceOperator(secondOperator, thirdFunction, 2);
    }

    // Keeps only users having at least one tag from tagIds, then passes each kept user's tags through the tag filter.
    public static final ArrayList filterUsersByTags(AttendeeStorage storage, List usersRest, List tagIds) {
        // Throws NullPointerException when storage is null; nothing else in the method reads
        // storage.
        storage.getClass();
        ArrayList matchingUsers = new ArrayList();
        // First pass: keeps a user once any one of its tags has an id in tagIds, stopping the
        // inner scan at the first hit.
        for (Object element : usersRest) {
            UserDomainModel user = (UserDomainModel) element;
            boolean hasMatchingTag = false;
            List<ProfileTagDomainModel> userTags = user.getTags();
            // Users whose tags are null or empty never match and are dropped; an empty tagIds also
            // drops every user, giving an empty result.
            if (userTags != null && !userTags.isEmpty()) {
                Iterator iterator = userTags.iterator();
                while (iterator.hasNext()) {
                    ProfileTagDomainModel itemTag = (ProfileTagDomainModel) iterator.next();
                    // Example: with tagIds [3], a user tagged [1, 3] is kept, a user tagged [2] is
                    // dropped, and a user with null tags is dropped.
                    if (tagIds.contains(itemTag.tagId)) {
                        hasMatchingTag = true;
                        break;
                    }
                }
            }
            if (hasMatchingTag) {
                matchingUsers.add(element);
            }
        }
        // matchingUsers is a collection, so the initial capacity is its exact size; the default of
        // 10 is not used.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingUsers, 10));
        Iterator iterator = matchingUsers.iterator();
        while (iterator.hasNext()) {
            UserDomainModel user = (UserDomainModel) iterator.next();
            List filteredTags;
            List<ProfileTagDomainModel> userTags = user.getTags();
            if (userTags != null) {
                // sortedWith returns a new list holding every tag, reordered by the
                // TagFilterFunction comparator built from tagIds, so no tag is removed here.
                filteredTags = CollectionsKt.sortedWith(userTags, new TagFilterFunction(tagIds, 5));
            } else {
                filteredTags = null;
            }
            // Each kept user is replaced by a copy from withTags with the reordered list, leaving
            // the input users' tag lists as they were.
            result.add(user.withTags(filteredTags));
        }
        return result;
    }


    @Override
    public final Object searchAttendees(app.attendees.domain.SearchAttendeesDomainBody body) {
        // A null sessionId means an event-wide search; any session id routes to the agenda-session
        // search instead.
        return body.sessionId == null ? restApi.searchAttendeesFromEvent(body) : restApi.searchAttendeesFromAgendaSession(body);
    }

    @Override
    public final Object searchComponentAttendees(app.attendees.domain.SearchComponentAttendeesDomainBody body) {
        return restApi.searchAttendeesFromComponent(body);
    }
}
