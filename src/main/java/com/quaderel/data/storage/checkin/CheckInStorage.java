/*
 * Links check-in screens to local storage and the REST API. observeCheckInUsers reads the
 * check_in_users table, sorted by name, and passes the rows through two mapping stages. Each other
 * method sends one request to RestApiManager and chains two steps onto the reply. The reply first
 * goes to a callback built with this storage (and, for paging, the page request), and the
 * flat-mapped result then goes through a mapper. Because of the cast, an ApiService of any other
 * type makes these request methods throw ClassCastException.
 */
package com.quaderel.data.storage.checkin;

import com.quaderel.data.database.RoomDB;

import com.quaderel.data.rest.RestApiManager;

import app.wrappers.ApiService;

import checkinrequest.AgendaSessionTokenCheckInRequest;
import checkinrequest.AgendaSessionUuidCheckInRequest;
import checkinrequest.AgendaSessionUuidCheckOutRequest;
import checkinrequest.CheckInUsersPageRequest;
import checkinrequest.EventTokenCheckInRequest;
import checkinrequest.EventUuidCheckInRequest;
import checkinrequest.EventUuidCheckOutRequest;

import app.badge.CheckInUserDao;

import datasource.CheckInDataSource;

import pelravan.sync.WrappedFunction;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import app.data.queries.QueryTask;

import rxflowable.FlowableSourceOperator;

import rxsingle.SingleFlatMap;

public final class CheckInStorage implements CheckInDataSource {
    /**
     * This field is public and final. Callbacks built with this storage receive the whole object,
     * so they can reach it.
     */
    public final RoomDB database;
    public final ApiService api;
    public final CheckInUserDao dao;

    public CheckInStorage(RoomDB database, ApiService api, CheckInUserDao dao) {
        this.database = database;
        this.api = api;
        this.dao = dao;
    }

    public final FlowableSourceOperator observeCheckInUsers() {
        CheckInUserDao dao = this.dao;
        // COLLATE NOCASE on both keys sorts by last name without regard to case, then by first
        // name for ties: adams Zoe comes first, then Baker Amy, then baker Ben.
        x_2 query = x_2.b(0, "SELECT * from check_in_users ORDER BY `lastName` COLLATE NOCASE, `firstName` COLLATE NOCASE");
        String[] tables = {"check_in_users"};
        // Re-emits the sorted users whenever the check_in_users table changes
        f_2 observable = b0_2.a(dao.database, false, tables, new QueryTask(5, dao, query));
        FlowableSourceOperator map = new FlowableSourceOperator(observable,new WrappedFunction(20, new ObserveCheckInUsersDomainMapper()), 2);
        // This stage wraps the domain-mapping stage, not the raw observable, so the list-item
        // mapper runs after the domain mapper and works on its output.
        return new FlowableSourceOperator(map,new WrappedFunction(21, new ObserveCheckInUsersListItemMapper()), 2);
    }

    public final c_2 checkInEventTicketWithUuid(EventUuidCheckInRequest checkInRequest) {
        // The callback is built with this storage, which gives it the public database, api and dao
        // fields. The mapper only sees what the flat-mapped step emits.
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).checkInEventTicketWithUuid(checkInRequest),new WrappedFunction(24, new CheckInEventTicketWithUuidCallback(this)), 3);
        return new c_2(flatMap,new WrappedFunction(25, new CheckInEventTicketWithUuidMapper()), 2);
    }

    public final c_2 checkInEventTicketWithReservationToken(EventTokenCheckInRequest checkInRequest) {
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).checkInEventTicketWithReservationToken(checkInRequest),new WrappedFunction(14, new CheckInEventTicketWithReservationTokenCallback(this)), 3);
        return new c_2(flatMap,new WrappedFunction(15, new CheckInEventTicketWithReservationTokenMapper()), 2);
    }

    public final c_2 checkInDalteDexWithUuid(AgendaSessionUuidCheckInRequest checkInRequest) {
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).checkInDalteDexWithUuid(checkInRequest),new WrappedFunction(16, new CheckInDalteDexWithUuidCallback(this)), 3);
        return new c_2(flatMap,new WrappedFunction(17, new CheckInDalteDexWithUuidMapper()), 2);
    }

    public final c_2 checkInDalteDexWithReservationToken(AgendaSessionTokenCheckInRequest checkInRequest) {
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).checkInDalteDexWithReservationToken(checkInRequest),new WrappedFunction(28, new CheckInDalteDexWithReservationTokenCallback(this)), 3);
        return new c_2(flatMap,new WrappedFunction(29, new CheckInDalteDexWithReservationTokenMapper()), 2);
    }

    public final c_2 checkOutEventTicketWithUuid(EventUuidCheckOutRequest checkOutRequest) {
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).checkOutEventTicketWithUuid(checkOutRequest),new WrappedFunction(26, new CheckOutEventTicketWithUuidCallback(this)), 3);
        // Most request methods here create a new mapper on every call, but this one reuses a
        // shared INSTANCE, as loadCheckInUsersPage does.
        return new c_2(flatMap,new WrappedFunction(27, CheckOutEventTicketWithUuidUserMapper.INSTANCE), 2);
    }

    public final c_2 checkOutDalteDexWithUuid(AgendaSessionUuidCheckOutRequest checkOutRequest) {
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).checkOutDalteDexWithUuid(checkOutRequest),new WrappedFunction(18, new CheckOutDalteDexWithUuidCallback(this)), 3);
        return new c_2(flatMap,new WrappedFunction(19, new CheckOutDalteDexWithUuidMapper()), 2);
    }

    public final c_2 loadCheckInUsersPage(CheckInUsersPageRequest getCheckInUsersRequest) {
        // This is the only method that passes the request to its callback along with the storage,
        // so the callback can read the page request.
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).loadCheckInUsersPage(getCheckInUsersRequest),new WrappedFunction(22, new LoadCheckInUsersPageCallback(this, getCheckInUsersRequest)), 3);
        return new c_2(flatMap,new WrappedFunction(23, LoadCheckInUsersPageMapper.INSTANCE), 2);
    }
}
