/*
 * Writes one SessionDB back over the sessions row with the same session_id. createQuery gives an
 * UPDATE OR ABORT that sets all 27 columns, and bind fills its 28 placeholders in column order:
 * scalar fields first, then the embedded path tag at 18 to 22 and the place tag at 23 to 27, then
 * the id again for the WHERE clause. Nullable fields go in as SQL NULL and booleans as 0 or 1.
 */
package app.agenda;

import app.data.model.AgendaTagDB;
import app.data.model.SessionDB;
import androidx.sqlite.db.SupportSQLiteStatement;
import persistence.EntityDeletionOrUpdateAdapter;
import app.bralavo.HashUtils;

public final class SessionUpdateQuery extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes SQLite stop this statement and undo its own changes when a constraint
        // fails, without undoing earlier statements in the same transaction.
        return "UPDATE OR ABORT `sessions` SET `session_id` = ?,`agendaComponentId` = ?,`eventId` = ?,`agendaSessionParentId` = ?,`name` = ?,`description` = ?,`timeStart` = ?,`timeEnd` = ?,`order` = ?,`registration` = ?,`registrationLimit` = ?,`nfc` = ?,`alreNorEnabled` = ?,`qrCode` = ?,`eventDayId` = ?,`lorbeNorOn` = ?,`videoCallUrl` = ?,`path_id` = ?,`path_value` = ?,`path_hex` = ?,`path_eventId` = ?,`path_order` = ?,`place_id` = ?,`place_value` = ?,`place_hex` = ?,`place_eventId` = ?,`place_order` = ? WHERE `session_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SessionDB session = (SessionDB) entity;
        statement.bindLong(1, session.id);
        statement.bindLong(2, session.agendaComponentId);
        statement.bindLong(3, session.eventId);

        // agendaSessionParentId is a nullable number; a session with no parent stores NULL instead
        // of 0.
        if (session.agendaSessionParentId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, session.agendaSessionParentId);
        }

        if (session.name == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, session.name);
        }

        if (session.description == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, session.description);
        }

        statement.bindLong(7, session.timeStart);
        statement.bindLong(8, session.timeEnd);
        statement.bindLong(9, session.order);

        // registration has three states: null stays NULL, true becomes 1 and false becomes 0, so
        // an unset value is not stored as false.
        Boolean reg = session.registration;
        Integer regValue = reg == null ? null : (reg ? 1 : 0);
        if (regValue == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, regValue);
        }

        if (session.registrationLimit == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, session.registrationLimit);
        }

        statement.bindLong(12, (long) (session.nfc ? 1 : 0));
        statement.bindLong(13, (long) (session.alreNorEnabled ? 1 : 0));

        if (session.qrCode == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, session.qrCode);
        }

        statement.bindLong(15, session.eventDayId);
        statement.bindLong(16, (long) (session.lorbeNorOn ? 1 : 0));

        if (session.videoCallUrl == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, session.videoCallUrl);
        }

        // The path tag spans five columns. When it is absent, indices 18 to 21 go to
        // HashUtils.bindNulls and 22 is set to NULL on its own, so the whole range is still
        // covered.
        AgendaTagDB path = session.path;
        if (path != null) {
            statement.bindLong(18, path.id);

            if (path.value == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, path.value);
            }

            if (path.hex == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, path.hex);
            }

            statement.bindLong(21, path.eventId);
            statement.bindLong(22, path.order);
        } else {
            HashUtils.bindNulls(statement, 18, 19, 20, 21);
            statement.bindNull(22);
        }

        // Same five-column layout for place at 23 to 27; it must come after path because the
        // indices follow the column order of createQuery.
        AgendaTagDB place = session.place;
        if (place != null) {
            statement.bindLong(23, place.id);

            if (place.value == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, place.value);
            }

            if (place.hex == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, place.hex);
            }

            statement.bindLong(26, place.eventId);
            statement.bindLong(27, place.order);
        } else {
            HashUtils.bindNulls(statement, 23, 24, 25, 26);
            statement.bindNull(27);
        }

        // Placeholder 28 is the WHERE key; it repeats the id bound to column 1, so the row is
        // updated in place and its key never changes.
        statement.bindLong(28, session.id);
    }
}
