/*
 * Brings two local reservation tables in line with a supplied set of reservations, then writes
 * that set back. For agenda session ticket reservations and then for event ticket reservations,
 * run reads every stored id, finds the stored ids that are absent from the supplied list, and
 * deletes them with a single IN statement. After both deletions it calls the DAO insert methods
 * with the supplied reservations and the event add-ons. The TicketStorage provides the DAOs and
 * their databases, and the UserTicketReservationsDB provides the data; both are set once in the
 * constructor.
 */
package reservation.sync;

import android.database.Cursor;

import app.agenda.reservations.ReservationDao;
import app.agenda.reservations.TicketReservationDao;

import app.bralavo.HashUtils;

import app.reservation.db.DalteDexReservationDB;
import app.reservation.db.EventTicketReservationDB;
import app.reservation.db.EventTicketReservationsInsertModel;
import app.reservation.db.UserTicketReservationsDB;

import com.quaderel.data.storage.ticket.TicketStorage;

import kotlin.collections.CollectionsKt;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.util.DBUtil;

import n1.g_2;

import qr.b_2;

import diffs.CollectionDiffs;

import wt.u_2;

public final class ReservationCleanup implements Runnable {

	public ReservationCleanup(TicketStorage ticketStorage, UserTicketReservationsDB reservationSource) {
		this.ticketStorage = ticketStorage;
		this.reservationSource = reservationSource;
	}

	public final TicketStorage ticketStorage;
	public final UserTicketReservationsDB reservationSource;

	@Override
	public final void run() {
		// Position counter for the event-table DELETE only, starting at 1 like agendaIndex does
		// for the agenda DELETE.
		int reservationIndex = 1;
		TicketStorage ticketStorage = this.ticketStorage;
		b_2.i(ticketStorage, "this$0");
		ReservationDao agendaTicketDao = ticketStorage.reservationDao;
		agendaTicketDao.getClass();
		x_2 query = x_2.b(0, "SELECT agenda_session_ticket_reservation_id FROM agenda_session_ticket_reservations");
		t_2 agendaDatabase = agendaTicketDao.database;
		agendaDatabase.b();
		Cursor cursor = DBUtil.query(agendaDatabase, query, false);
		ArrayList agendaResIds;
		try {
			agendaResIds = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				// A NULL id is kept as null rather than skipped or turned into 0, so it reaches
				// the null branch of the delete loop if it ends up among the ids to delete.
				agendaResIds.add(cursor.isNull(0) ? null : cursor.getInt(0));
			}
		} finally {
			// The cursor is closed even if reading a row throws.
			cursor.close();
			query.H();
		}
		UserTicketReservationsDB userTicketReservations = this.reservationSource;
		Iterable dalteDexReservations = userTicketReservations.dalteDexReservations;
		// Presized to the source's size when it is a Collection, otherwise to 10; only
		// reservationId is taken from each entry.
		ArrayList agendaResIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dalteDexReservations, 10));
		Iterator iterator = dalteDexReservations.iterator();
		while (iterator.hasNext()) {
			DalteDexReservationDB reservation = (DalteDexReservationDB) iterator.next();
			agendaResIdList.add(Integer.valueOf(reservation.reservationId));
		}
		// Stored ids that are missing from the fetched reservations get deleted
		ArrayList agendaToDelete = CollectionDiffs.difference(agendaResIds, agendaResIdList);
		// An empty difference skips the DELETE entirely, so no statement with an empty IN list is
		// built. Example: stored [5, 7, 9] and supplied [7, 9, 11] leave [5] to delete, and 11 is
		// left to the insert calls at the end.
		if (agendaToDelete.isEmpty()) {
			agendaToDelete = null;
		}
		if (agendaToDelete != null) {
			ArrayList ids = agendaToDelete;

			StringBuilder sql = HashUtils.newSqlBuilder(agendaDatabase,
					"DELETE FROM agenda_session_ticket_reservations WHERE agenda_session_ticket_reservation_id IN (");
			u_2.b(ids.size(), sql);
			g_2 statement = agendaDatabase.e(sql.append(")").toString());
			Iterator idIterator = ids.iterator();
			int agendaIndex = 1;
			// Each id takes the next position from 1 upward; a null id goes through statement.u,
			// and any other goes through statement.m with its int value. The number of positions
			// equals the ids.size() passed to u_2.b.
			while (idIterator.hasNext()) {
				Integer id = (Integer) idIterator.next();
				if (id == null) {
					statement.u(agendaIndex);
				} else {
					statement.m(agendaIndex, id.intValue());
				}
				agendaIndex++;
			}
			agendaDatabase.c();
			// Because agendaDatabase.h sits in finally, it runs even when statement.x or
			// agendaDatabase.l throws.
			try {
				statement.x();
				agendaDatabase.l();
			} finally {
				agendaDatabase.h();
			}
		}
		TicketReservationDao eventTicketDao = ticketStorage.ticketReservationDao;
		eventTicketDao.getClass();
		query = x_2.b(0, "SELECT event_ticket_reservation_id FROM event_ticket_reservations");
		t_2 eventDatabase = (t_2) eventTicketDao.database;
		eventDatabase.b();
		cursor = DBUtil.query(eventDatabase, query, false);
		ArrayList eventResIds;
		try {
			eventResIds = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				eventResIds.add(cursor.isNull(0) ? null : cursor.getInt(0));
			}
		} finally {
			cursor.close();
			query.H();
		}
		EventTicketReservationsInsertModel eventTicketReservationsInsertModel = userTicketReservations.eventTicketReservationsInsertModel;
		Iterable eventReservations = eventTicketReservationsInsertModel.eventTicketReservations;
		ArrayList ticketReservationIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventReservations, 10));
		Iterator reservationIterator = eventReservations.iterator();
		while (reservationIterator.hasNext()) {
			EventTicketReservationDB reservation = (EventTicketReservationDB) reservationIterator.next();
			ticketReservationIds.add(Integer.valueOf(reservation.reservationId));
		}
		ArrayList eventToDelete = CollectionDiffs.difference(eventResIds, ticketReservationIds);
		ArrayList eventIds = null;
		if (!eventToDelete.isEmpty()) {
			eventIds = eventToDelete;
		}
		if (eventIds != null) {
			StringBuilder sql2 = HashUtils.newSqlBuilder(eventDatabase,
					"DELETE FROM event_ticket_reservations WHERE event_ticket_reservation_id IN (");
			u_2.b(eventIds.size(), sql2);
			g_2 statement2 = eventDatabase.e(sql2.append(")").toString());
			Iterator idIterator2 = eventIds.iterator();
			while (idIterator2.hasNext()) {
				Integer id2 = (Integer) idIterator2.next();
				if (id2 == null) {
					statement2.u(reservationIndex);
				} else {
					statement2.m(reservationIndex, id2.intValue());
				}
				reservationIndex++;
			}
			eventDatabase.c();
			try {
				statement2.x();
				eventDatabase.l();
			} finally {
				eventDatabase.h();
			}
		}
		// Runs only after both delete steps have finished. The cast requires dalteDexReservations
		// to be an ArrayList at runtime; otherwise it throws ClassCastException.
		agendaTicketDao.insertAll((ArrayList) userTicketReservations.dalteDexReservations);
		eventTicketDao.insertEntries(eventTicketReservationsInsertModel.eventTicketReservations);
		List reservationComponentId = eventTicketReservationsInsertModel.eventAddons;
		// The event add-ons go through a third DAO, ticketSyncDao, with no delete step before
		// them.
		ticketStorage.ticketSyncDao.insert(reservationComponentId);
	}
}
