/*
 * Provides ticket reservations from the API and the local Room database. loadUserTickets fetches
 * the user's tickets, runs ReservationCleanupAction on the response with this storage, then passes
 * the result through ValidReservationFilter. Two observers stream the event ticket and agenda
 * session ticket reservation tables and map each emission. observeEventTickets and
 * observeAgendaSessionTickets forward to those observers. searchTicketReservations combines one
 * emission from each and matches the pair against the query.
 */
package com.quaderel.data.storage.ticket;

import com.quaderel.data.database.RoomDB;

import app.agenda.reservations.ReservationDao;
import app.agenda.reservations.ReservationQueryTask;
import app.agenda.reservations.TicketReservationDao;
import app.agenda.reservations.TicketReservationLoader;

import app.component.dao.EventDao;

import app.wrappers.ApiService;

import com.quaderel.data.rest.RestApiManager;

import fo.StorageRepository;
import fo.TicketsRepository;

import h1.RoomSQLiteQuery;
import h1.RxRoom;

import io.reactivex.internal.operators.single.c_2;

import privario.tasks.FunctionAdapter;

import oh.TicketSyncDao;

import qs.FlowableSourceOperator;

import rs.SingleFlatMapOperator;

public final class TicketStorage implements TicketsRepository {
    public final RoomDB roomDB;
    public final StorageRepository storageRepository;
    public final EventDao eventDao;
    public final TicketReservationDao ticketReservationDao;
    public final ReservationDao reservationDao;
    public final TicketSyncDao ticketSyncDao;
    public final ApiService apiService;

    public TicketStorage(RoomDB roomDB, StorageRepository storageRepository, EventDao eventDao, TicketReservationDao ticketReservationDao, ReservationDao reservationDao, TicketSyncDao ticketSyncDao, ApiService apiService) {
        this.roomDB = roomDB;
        this.storageRepository = storageRepository;
        this.eventDao = eventDao;
        this.ticketReservationDao = ticketReservationDao;
        this.reservationDao = reservationDao;
        this.ticketSyncDao = ticketSyncDao;
        this.apiService = apiService;
    }

    public final c_2 loadUserTickets() {
        // apiService must be a RestApiManager, or the cast throws ClassCastException. The cleanup
        // step runs on the fetched response before ValidReservationFilter sees it.
        return new c_2(new SingleFlatMapOperator(((RestApiManager) this.apiService).getUserTickets(), new FunctionAdapter(28, new ReservationCleanupAction(this)), 3), new FunctionAdapter(29, ValidReservationFilter.INSTANCE), 2);
    }

    public final FlowableSourceOperator observeDalteDexReservations() {
        ReservationDao reservationDao = this.reservationDao;
        reservationDao.getClass();
        // There are no placeholders, so the count is 0 and the whole
        // agenda_session_ticket_reservations table is read on each emission. The stream re-runs
        // when that table changes.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(0, "SELECT * FROM agenda_session_ticket_reservations");
        return new FlowableSourceOperator(RxRoom.createObservable(reservationDao.database, false, new String[]{"agenda_session_ticket_reservations"}, new ReservationQueryTask(reservationDao, query, 0)), new FunctionAdapter(27, new DalteDexReservationsMapper()), 2);
    }

    public final FlowableSourceOperator observeEventTicketReservations() {
        TicketReservationDao ticketReservationDao = this.ticketReservationDao;
        ticketReservationDao.getClass();
        // event_addons is watched as well as event_ticket_reservations, although the SQL reads
        // only the latter, so a change to an add-on also re-emits the list.
        // EventTicketReservationsMapper is built with this storage.
        return new FlowableSourceOperator(RxRoom.createObservable(ticketReservationDao.database, false, new String[]{"event_addons", "event_ticket_reservations"}, new TicketReservationLoader(ticketReservationDao, RoomSQLiteQuery.b(0, "SELECT * FROM event_ticket_reservations"), 0)), new FunctionAdapter(26, new EventTicketReservationsMapper(this)), 2);
    }

    /** observeEventTicketReservations under the name the tickets screen's use case calls. */
    public final FlowableSourceOperator observeEventTickets() {
        return observeEventTicketReservations();
    }

    /** observeDalteDexReservations under the name the tickets screen's use case calls. */
    public final FlowableSourceOperator observeAgendaSessionTickets() {
        return observeDalteDexReservations();
    }

    /**
     * The search screen's ticket search: every event and session ticket reservation stored on the device, read once, kept when its
     * ticket name, event title or session name holds the query (reservations.TicketReservationsDomainModel).
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Single<reservations.TicketReservationsDomainModel> searchTicketReservations(String query) {
        // firstOrError turns each live stream into its first emission, so the search works on a
        // snapshot and later table changes do not re-run it. If either source errors or completes
        // empty, the returned Single errors; the query is matched only after both values arrive.
        return io.reactivex.Single.zip(
                ((io.reactivex.Observable<java.util.List<Object>>) (io.reactivex.Observable) observeEventTicketReservations()).firstOrError(),
                ((io.reactivex.Observable<java.util.List<com.quaderel.domain.tickets.model.DalteDexReservationDomainModel>>) (io.reactivex.Observable) observeDalteDexReservations()).firstOrError(),
                (eventTickets, sessionTickets) -> reservations.TicketReservationsDomainModelKt.searchTicketReservations(eventTickets, sessionTickets, query));
    }
}
