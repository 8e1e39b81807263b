/*
 * Supplies the UPDATE text for event_ticket_reservations and fills its twenty positions from an
 * EventTicketReservationDB, flattening the nested event and its logo into prefixed columns.
 * Position 1 and position 20 both take reservationId, so the row matched by the WHERE clause is
 * rewritten with the same id.
 */
package app.agenda.reservations;

import app.converters.AgendaRoomConverter;
import app.reservation.db.EventTicketReservationDB;
import h1.b_2;
import n1.g_2;

public final class ReservationUpdateAdapter extends b_2 {

    public ReservationUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
  @Override
  public final String b() {
    // OR ABORT is SQLite's default conflict handling: a constraint failure aborts this statement
    // and undoes its changes. The nineteen SET columns plus the WHERE id give the twenty positions
    // written as 1 through 20 in d.
    return "UPDATE OR ABORT `event_ticket_reservations` SET `event_ticket_reservation_id` = ?,`ticketName` = ?,`reservationToken` = ?,`event_id` = ?,`event_appId` = ?,`event_title` = ?,`event_placeAddress` = ?,`event_startDate` = ?,`event_endDate` = ?,`event_timezone` = ?,`event_entranceWithTicket` = ?,`event_logo_id` = ?,`event_logo_fileUrl` = ?,`event_logo_thumbnail200Url` = ?,`event_logo_thumbnail750Url` = ?,`event_logo_contentType` = ?,`event_logo_height` = ?,`event_logo_width` = ?,`event_logo_size` = ? WHERE `event_ticket_reservation_id` = ?";
  }

  @Override
  public final void d(g_2 statement, Object entity) {
    // The cast throws ClassCastException for any other entity type before any position is written.
    final EventTicketReservationDB reservation = (EventTicketReservationDB) entity;
    statement.m(1, reservation.reservationId);
    // Each nullable string goes to u when it is null and to w otherwise, at the position of its
    // column in the SQL.
    if (reservation.ticketName == null) {
      statement.u(2);
    } else {
      statement.w(2, reservation.ticketName);
    }
    if (reservation.reservationToken == null) {
      statement.u(3);
    } else {
      statement.w(3, reservation.reservationToken);
    }
    // With no event, positions 4 through 19 go to bindNulls in four groups of four, covering all
    // sixteen event and logo columns.
    if (reservation.eventDisplayData != null) {
      statement.m(4, reservation.eventDisplayData.id);
      statement.m(5, reservation.eventDisplayData.appId);
      if (reservation.eventDisplayData.title == null) {
        statement.u(6);
      } else {
        statement.w(6, reservation.eventDisplayData.title);
      }
      if (reservation.eventDisplayData.placeAddress == null) {
        statement.u(7);
      } else {
        statement.w(7, reservation.eventDisplayData.placeAddress);
      }
      if (reservation.eventDisplayData.startDate == null) {
        statement.u(8);
      } else {
        statement.w(8, reservation.eventDisplayData.startDate);
      }
      if (reservation.eventDisplayData.endDate == null) {
        statement.u(9);
      } else {
        statement.w(9, reservation.eventDisplayData.endDate);
      }
      if (reservation.eventDisplayData.timezone == null) {
        statement.u(10);
      } else {
        statement.w(10, reservation.eventDisplayData.timezone);
      }
      final int _tmp;
      // true becomes 1 and false becomes 0, which the != 0 test in the reservation readers maps
      // back.
      _tmp = reservation.eventDisplayData.entranceWithTicket ? 1 : 0;
      statement.m(11, _tmp);
      if (reservation.eventDisplayData.logo != null) {
        statement.m(12, reservation.eventDisplayData.logo.attachmentId);
        if (reservation.eventDisplayData.logo.fileUrl == null) {
          statement.u(13);
        } else {
          statement.w(13, reservation.eventDisplayData.logo.fileUrl);
        }
        if (reservation.eventDisplayData.logo.thumbnail200Url == null) {
          statement.u(14);
        } else {
          statement.w(14, reservation.eventDisplayData.logo.thumbnail200Url);
        }
        if (reservation.eventDisplayData.logo.thumbnail750Url == null) {
          statement.u(15);
        } else {
          statement.w(15, reservation.eventDisplayData.logo.thumbnail750Url);
        }
        if (reservation.eventDisplayData.logo.contentType == null) {
          statement.u(16);
        } else {
          statement.w(16, reservation.eventDisplayData.logo.contentType);
        }
        statement.m(17, reservation.eventDisplayData.logo.height);
        statement.m(18, reservation.eventDisplayData.logo.width);
        // Size is written through c, unlike the int fields, because it is a double.
        statement.c(19, reservation.eventDisplayData.logo.size);
      } else {
        // Without a logo, positions 12 through 19 go to bindNulls in two groups of four.
        AgendaRoomConverter.bindNulls(statement, 12, 13, 14, 15);
        AgendaRoomConverter.bindNulls(statement, 16, 17, 18, 19);
      }
    } else {
      AgendaRoomConverter.bindNulls(statement, 4, 5, 6, 7);
      AgendaRoomConverter.bindNulls(statement, 8, 9, 10, 11);
      AgendaRoomConverter.bindNulls(statement, 12, 13, 14, 15);
      AgendaRoomConverter.bindNulls(statement, 16, 17, 18, 19);
    }
    // Repeats reservationId for the WHERE clause, the last of the twenty positions.
    statement.m(20, reservation.reservationId);
  }
}
