/*
 * Maps one reservation entity onto Room's update statement for the
 * agenda_session_ticket_reservations table. Room's EntityDeletionOrUpdateAdapter compiles the SQL
 * returned by createQuery and calls bind for each entity before running the update. That means the
 * placeholder indices in bind must stay in step with the column order in that SQL. The
 * reservation's own columns, the embedded event with its nested logo, and the embedded session
 * with its nested place tag are flattened into one row of 31 parameters.
 */
package app.agenda.reservations;

import app.data.model.AgendaSessionDisplayData;
import app.data.model.AgendaTagDB;
import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import app.reservation.db.DalteDexReservationDB;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.database.model.event.EventDisplayData;

/**
 * Holds no state of its own; all per-row data comes from the item passed to bind.
 */
public final class DalteDexReservationUpdateAdapter extends EntityDeletionOrUpdateAdapter
{

    /**
     * The database goes to Room's base class, which uses it to compile and run the statement.
     */
    public DalteDexReservationUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery()
    {
        // Parameters 1 to 30 follow the SET list in order, and 31 is the WHERE key. OR ABORT makes
        // a constraint violation abort this statement. Adding or moving a column means renumbering
        // every bind call after it.
        return "UPDATE OR ABORT `agenda_session_ticket_reservations` SET `agenda_session_ticket_reservation_id` = ?,`ticketName` = ?,`reservationToken` = ?,`event_id` = ?,`event_appId` = ?,`event_title` = ?,`event_placeAddress` = ?,`event_startDate` = ?,`event_endDate` = ?,`event_timezone` = ?,`event_entranceWithTicket` = ?,`event_logo_id` = ?,`event_logo_fileUrl` = ?,`event_logo_thumbnail200Url` = ?,`event_logo_thumbnail750Url` = ?,`event_logo_contentType` = ?,`event_logo_height` = ?,`event_logo_width` = ?,`event_logo_size` = ?,`session_id` = ?,`session_agendaComponentId` = ?,`session_eventId` = ?,`session_name` = ?,`session_startTimestamp` = ?,`session_endTimestamp` = ?,`session_place_id` = ?,`session_place_value` = ?,`session_place_hex` = ?,`session_place_eventId` = ?,`session_place_order` = ? WHERE `agenda_session_ticket_reservation_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item)
    {
        // The cast expects only DalteDexReservationDB items; any other type throws
        // ClassCastException here.
        DalteDexReservationDB entity = (DalteDexReservationDB)item;
        // The key is written to its own column and also to the WHERE clause at 31, so the updated
        // row keeps the same id.
        statement.bindLong(1, entity.reservationId);
        String ticketName = entity.ticketName;
        // bindString cannot take null, so each nullable string is checked first and bound with
        // bindNull instead; the same pattern repeats for every string below.
        if (ticketName == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindString(2, ticketName);
        }
        String reservationToken = entity.reservationToken;
        if (reservationToken == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, reservationToken);
        }
        EventDisplayData eventDisplayData = entity.eventDisplayData;
        // Indices 4 to 19 belong to the embedded event, and 12 to 19 of those belong to its logo.
        if (eventDisplayData != null)
        {
            statement.bindLong(4, eventDisplayData.id);
            statement.bindLong(5, eventDisplayData.appId);
            String title = eventDisplayData.title;
            if (title == null)
            {
                statement.bindNull(6);
            }
            else
            {
                statement.bindString(6, title);
            }
            String placeAddress = eventDisplayData.placeAddress;
            if (placeAddress == null)
            {
                statement.bindNull(7);
            }
            else
            {
                statement.bindString(7, placeAddress);
            }
            String startDate = eventDisplayData.startDate;
            if (startDate == null)
            {
                statement.bindNull(8);
            }
            else
            {
                statement.bindString(8, startDate);
            }
            String endDate = eventDisplayData.endDate;
            if (endDate == null)
            {
                statement.bindNull(9);
            }
            else
            {
                statement.bindString(9, endDate);
            }
            String timezone = eventDisplayData.timezone;
            if (timezone == null)
            {
                statement.bindNull(10);
            }
            else
            {
                statement.bindString(10, timezone);
            }
            // The boolean is stored as an integer: true binds 1 and false binds 0.
            statement.bindLong(11, (long)(eventDisplayData.entranceWithTicket ? 1 : 0));
            AttachmentDB logo = eventDisplayData.logo;
            // Logo columns are written only from a present logo; height and width go in as longs
            // and size as a double.
            if (logo != null)
            {
                statement.bindLong(12, logo.attachmentId);
                String fileUrl = logo.fileUrl;
                if (fileUrl == null)
                {
                    statement.bindNull(13);
                }
                else
                {
                    statement.bindString(13, fileUrl);
                }
                String thumbnail200Url = logo.thumbnail200Url;
                if (thumbnail200Url == null)
                {
                    statement.bindNull(14);
                }
                else
                {
                    statement.bindString(14, thumbnail200Url);
                }
                String thumbnail750Url = logo.thumbnail750Url;
                if (thumbnail750Url == null)
                {
                    statement.bindNull(15);
                }
                else
                {
                    statement.bindString(15, thumbnail750Url);
                }
                String contentType = logo.contentType;
                if (contentType == null)
                {
                    statement.bindNull(16);
                }
                else
                {
                    statement.bindString(16, contentType);
                }
                statement.bindLong(17, logo.height);
                statement.bindLong(18, logo.width);
                statement.bindDouble(19, logo.size);
            }
            else
            {
                // A missing logo still leaves eight placeholders, 12 to 19, to cover, handed to
                // HashUtils.bindNulls in two runs of four.
                HashUtils.bindNulls(statement, 12, 13, 14, 15);
                HashUtils.bindNulls(statement, 16, 17, 18, 19);
            }
        }
        else
        {
            // No event: all event and logo columns are null
            HashUtils.bindNulls(statement, 4, 5, 6, 7);
            HashUtils.bindNulls(statement, 8, 9, 10, 11);
            HashUtils.bindNulls(statement, 12, 13, 14, 15);
            HashUtils.bindNulls(statement, 16, 17, 18, 19);
        }
        AgendaSessionDisplayData session = entity.agendaSessionDisplayData;
        // Session columns are 20 to 30, with 26 to 30 holding the nested place tag.
        if (session != null)
        {
            statement.bindLong(20, session.id);
            statement.bindLong(21, session.agendaComponentId);
            statement.bindLong(22, session.eventId);
            String name = session.name;
            if (name == null)
            {
                statement.bindNull(23);
            }
            else
            {
                statement.bindString(23, name);
            }
            statement.bindLong(24, session.startTimestamp);
            statement.bindLong(25, session.endTimestamp);
            AgendaTagDB placeTag = session.placeTag;
            if (placeTag != null)
            {
                statement.bindLong(26, placeTag.id);
                String value = placeTag.value;
                if (value == null)
                {
                    statement.bindNull(27);
                }
                else
                {
                    statement.bindString(27, value);
                }
                String hex = placeTag.hex;
                if (hex == null)
                {
                    statement.bindNull(28);
                }
                else
                {
                    statement.bindString(28, hex);
                }
                statement.bindLong(29, placeTag.eventId);
                statement.bindLong(30, placeTag.order);
            }
            else
            {
                // bindNulls takes groups of four, so the fifth tag column, 30, gets its own
                // bindNull call.
                HashUtils.bindNulls(statement, 26, 27, 28, 29);
                statement.bindNull(30);
            }
        }
        else
        {
            // With no session, 20 to 27 go through bindNulls in two groups and 28 to 30 are bound
            // one by one, covering all eleven session columns.
            HashUtils.bindNulls(statement, 20, 21, 22, 23);
            HashUtils.bindNulls(statement, 24, 25, 26, 27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
        }
        // This WHERE parameter selects the row to update; if no row has this id, the update
        // changes nothing.
        statement.bindLong(31, entity.reservationId);
    }
}
