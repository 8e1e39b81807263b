/*
 * Bridges booking reservations between REST clients and the local booking_reservations table.
 * Create, cancel and load each call restApi first and pass the response to a step built with this
 * storage; cancel and load also give that step the request body. Create and cancel chain the step
 * through a flat-map and then map its output to the result. Load maps the response through its
 * step once and returns that directly. Slot availability goes through the second client,
 * bookingApi, and is only mapped. The observe methods stream rows filtered by component or by
 * event, split on whether status is 'accepted'.
 */
package com.quaderel.data.storage.booking;

import app.wrappers.ApiService;
import app.booking.db.BookingReservationDao;
import app.booking.db.BookingReservationQuery;
import booking.BookingDomainBody;
import booking.CancelBookingReservationDomainBody;
import booking.CreateBookingReservationDomainBody;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import app.storage3.FunctionAdapter;
import observables.FlowableSourceOperator;
import repository.BookingRepository;
import components.ComponentRequest;
import restapi.RestDomainRepository;
import room.RoomQuery;
import room.RoomRxHelper;
import singles.SingleFlatMapOperator;

public final class BookingStorage implements BookingRepository {
    public final RoomDB database;
    /**
     * Both REST fields are cast to RestApiManager in the methods below. Each injected instance
     * must really be a RestApiManager, or the first call that uses it throws ClassCastException.
     */
    public final ApiService restApi;
    /**
     * Used only by getAvailableSessionSlots; every other network call in this class goes through
     * restApi.
     */
    public final RestDomainRepository bookingApi;
    public final BookingReservationDao bookingDao;

    public BookingStorage(RoomDB database, ApiService restApi, RestDomainRepository bookingApi, BookingReservationDao bookingDao) {
        this.database = database;
        this.restApi = restApi;
        this.bookingApi = bookingApi;
        this.bookingDao = bookingDao;
    }

    public final io.reactivex.internal.operators.single.c_2 cancelReservation(CancelBookingReservationDomainBody body) {
        io.reactivex.internal.operators.single.c_2 cancelled = ((RestApiManager) restApi).cancelBookingReservation(body);
        // The cancel step receives the request body as well as this storage, so it has the
        // request's fields next to the server response.
        BookingStorageCancelReservation saveReservation = new BookingStorageCancelReservation(this, body);
        FunctionAdapter saveMapper = new FunctionAdapter(13, saveReservation);
        // Flat-mapping makes the result mapper below wait for the Single that the save step
        // returns, not just for the network response.
        SingleFlatMapOperator saved = new SingleFlatMapOperator(cancelled, saveMapper, 3);
        BookingStorageCancelReservationCheck toResult = BookingStorageCancelReservationCheck.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(14, toResult);
        return new io.reactivex.internal.operators.single.c_2(saved, resultMapper, 2);
    }

    public final io.reactivex.internal.operators.single.c_2 createReservation(CreateBookingReservationDomainBody body) {
        io.reactivex.internal.operators.single.c_2 created = ((RestApiManager) restApi).createBookingReservation(body);
        // Unlike cancel and load, the create step receives only this storage and not the request
        // body.
        BookingStorageCreateReservation saveReservation = new BookingStorageCreateReservation(this);
        FunctionAdapter saveMapper = new FunctionAdapter(7, saveReservation);
        SingleFlatMapOperator saved = new SingleFlatMapOperator(created, saveMapper, 3);
        BookingStorageToBookingReservation toResult = new BookingStorageToBookingReservation();
        FunctionAdapter resultMapper = new FunctionAdapter(8, toResult);
        return new io.reactivex.internal.operators.single.c_2(saved, resultMapper, 2);
    }

    public final io.reactivex.internal.operators.single.c_2 getAvailableSessionSlots(ComponentRequest body) {
        // The slots response is mapped straight to the result: nothing in this method writes to
        // booking_reservations.
        io.reactivex.internal.operators.single.c_2 availableSlots = ((RestApiManager) bookingApi).getAvailableBookingSlots(body);
        BookingStorageGetAvailableSessionSlots toSlots = new BookingStorageGetAvailableSessionSlots();
        FunctionAdapter mapper = new FunctionAdapter(6, toSlots);
        return new io.reactivex.internal.operators.single.c_2(availableSlots, mapper, 2);
    }

    public final io.reactivex.internal.operators.single.c_2 loadReservations(BookingDomainBody body) {
        io.reactivex.internal.operators.single.c_2 loadBookingReservations = ((RestApiManager) restApi).loadBookingReservations(body);
        // There is no flat-map and no second mapper here. Whatever BookingStorageLoadReservations
        // returns for the response is the value this Single emits.
        BookingStorageLoadReservations saveReservations = new BookingStorageLoadReservations(this, body);
        FunctionAdapter mapper = new FunctionAdapter(12, saveReservations);
        return new io.reactivex.internal.operators.single.c_2(loadBookingReservations, mapper, 2);
    }

    public final FlowableSourceOperator observeAcceptedReservations(ComponentRequest body) {
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'accepted' ORDER BY time_start ASC");
        query.bindLong(1, body.componentId);
        String[] tables = {"booking_reservations"};
        BookingReservationQuery callable = new BookingReservationQuery(bookingDao, query, 1);
        io.reactivex.internal.operators.observable.f_2 reservations = RoomRxHelper.createObservable(bookingDao.database, true, tables, callable);
        BookingStorageObserveAcceptedReservations toReservations = new BookingStorageObserveAcceptedReservations();
        FunctionAdapter reservationsMapper = new FunctionAdapter(10, toReservations);
        // Two map stages run in sequence. Rows go first through
        // BookingStorageObserveAcceptedReservations, and that output then goes through
        // BookingStorageObserveAcceptedDays. Swapping them would change the input each stage
        // receives.
        FlowableSourceOperator mappedReservations = new FlowableSourceOperator(reservations, reservationsMapper, 2);
        BookingStorageObserveAcceptedDays toResult = new BookingStorageObserveAcceptedDays();
        FunctionAdapter resultMapper = new FunctionAdapter(11, toResult);
        return new FlowableSourceOperator(mappedReservations, resultMapper, 2);
    }

    public final FlowableSourceOperator observeAcceptedReservationsFromEvent(ComponentRequest body) {
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT * FROM booking_reservations LEFT JOIN components ON components.component_id = booking_reservations.component_id WHERE components.eventId = ? AND status = 'accepted' ORDER BY time_start ASC");
        // Binds the event id from the request, not the component id that the other two observe
        // methods use.
        query.bindLong(1, body.eventId);
        // Both tables read by the join are registered for the observable, not just
        // booking_reservations.
        String[] tables = {"booking_reservations", "components"};
        BookingReservationQuery callable = new BookingReservationQuery(bookingDao, query, 0);
        io.reactivex.internal.operators.observable.f_2 reservations = RoomRxHelper.createObservable(bookingDao.database, true, tables, callable);
        BookingStorageObserveAcceptedReservationsFromEvent toReservations = new BookingStorageObserveAcceptedReservationsFromEvent();
        FunctionAdapter mapper = new FunctionAdapter(15, toReservations);
        return new FlowableSourceOperator(reservations, mapper, 2);
    }

    public final FlowableSourceOperator observePendingReservations(ComponentRequest body) {
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT * FROM booking_reservations WHERE component_id = ? AND status != 'accepted' ORDER BY status DESC, time_start ASC           ");
        query.bindLong(1, body.componentId);
        String[] tables = {"booking_reservations"};
        BookingReservationQuery callable = new BookingReservationQuery(bookingDao, query, 2);
        io.reactivex.internal.operators.observable.f_2 reservations = RoomRxHelper.createObservable(bookingDao.database, true, tables, callable);
        BookingStorageObservePendingReservations toReservations = new BookingStorageObservePendingReservations();
        FunctionAdapter mapper = new FunctionAdapter(9, toReservations);
        return new FlowableSourceOperator(reservations, mapper, 2);
    }
}
