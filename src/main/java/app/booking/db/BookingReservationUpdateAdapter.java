/*
 * Binds a BookingReservation to a fourteen-slot UPDATE statement on booking_reservations and
 * serves as the dao's updateAdapter. b() supplies the SQL text and d() writes values into the
 * given statement in the same slot order. Slots 1 to 13 follow the SET column list and slot 14 is
 * the WHERE key. Nested day, filter and place values are flattened into their own columns, and
 * every column of an absent object is passed to u() instead of a value.
 */
package app.booking.db;

import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;

import converters.Converters;

import com.quaderel.data.database.model.booking.BookingReservation;
import com.quaderel.data.database.model.booking.ReservationDay;
import com.quaderel.data.database.model.booking.ReservationFilter;
import com.quaderel.data.database.model.booking.ReservationPlace;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class BookingReservationUpdateAdapter extends b_2 {
    public final BookingReservationDao dao;

    public BookingReservationUpdateAdapter(BookingReservationDao bookingReservationDao, t_2 roomDatabase) {
        super(roomDatabase);
        this.dao = bookingReservationDao;
    }

    @Override
    public final String b() {
        // OR ABORT is SQLite's conflict rule: a constraint failure stops this statement, undoes
        // its own changes and raises an error. Slots 1 and 14 both get bookingReservationId, so
        // the key column is rewritten to the value it is matched on.
        return "UPDATE OR ABORT `booking_reservations` SET `booking_reservation_id` = ?,`component_id` = ?,`booking_session_id` = ?,`status` = ?,`time_start` = ?,`time_end` = ?,`day_id` = ?,`day_date` = ?,`filter_id` = ?,`filter_name` = ?,`place_id` = ?,`place_buildingName` = ?,`place_roomName` = ? WHERE `booking_reservation_id` = ?";
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        BookingReservation reservation = (BookingReservation) obj;
        supportSQLiteStatement.m(1, reservation.bookingReservationId);
        supportSQLiteStatement.m(2, reservation.componentId);
        supportSQLiteStatement.m(3, reservation.bookingSessionId);
        BookingReservationStatusDomainModel status = reservation.status;
        // BookingReservationQuery reads this text back with Converters.toReservationStatus.
        supportSQLiteStatement.w(4, Converters.fromReservationStatus(status));
        supportSQLiteStatement.m(5, reservation.timeStart);
        supportSQLiteStatement.m(6, reservation.timeEnd);
        ReservationDay reservationDay = reservation.day;
        // When day is present its id is always bound and only a null date goes to u(). When day is
        // null both slots 7 and 8 go to u(), which the reader then treats as no day at all.
        if (reservationDay != null) {
            supportSQLiteStatement.m(7, reservationDay.id);
            String date = reservationDay.date;
            if (date == null) {
                supportSQLiteStatement.u(8);
            } else {
                supportSQLiteStatement.w(8, date);
            }
        } else {
            supportSQLiteStatement.u(7);
            supportSQLiteStatement.u(8);
        }
        ReservationFilter reservationFilter = reservation.filter;
        if (reservationFilter != null) {
            supportSQLiteStatement.m(9, reservationFilter.id);
            String name = reservationFilter.name;
            if (name == null) {
                supportSQLiteStatement.u(10);
            } else {
                supportSQLiteStatement.w(10, name);
            }
        } else {
            supportSQLiteStatement.u(9);
            supportSQLiteStatement.u(10);
        }
        ReservationPlace reservationPlace = reservation.place;
        // Example: a place with id 4, a null buildingName and a set roomName gives m(11, 4), u(12)
        // and w(13, roomName).
        if (reservationPlace != null) {
            supportSQLiteStatement.m(11, reservationPlace.id);
            String buildingName = reservationPlace.buildingName;
            if (buildingName == null) {
                supportSQLiteStatement.u(12);
            } else {
                supportSQLiteStatement.w(12, buildingName);
            }
            String roomName = reservationPlace.roomName;
            if (roomName == null) {
                supportSQLiteStatement.u(13);
            } else {
                supportSQLiteStatement.w(13, roomName);
            }
        } else {
            supportSQLiteStatement.u(11);
            supportSQLiteStatement.u(12);
            supportSQLiteStatement.u(13);
        }
        // WHERE clause key
        supportSQLiteStatement.m(14, reservation.bookingReservationId);
    }
}
