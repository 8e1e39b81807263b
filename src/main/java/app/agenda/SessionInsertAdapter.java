package app.agenda;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.form.MultiTableInsertAdapter;

/**
 * Stores agenda sessions (rows of sessions), replacing a stored session with the same id. The
 * columns are bound as the sessions insert of MultiTableInsertAdapter binds them.
 */
public final class SessionInsertAdapter extends persistence.EntityInsertionAdapter {
    private final MultiTableInsertAdapter sessions;

    public SessionInsertAdapter(RoomDatabase database) {
        super(database);
        this.sessions = new MultiTableInsertAdapter(this, database, 29);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `sessions` (`session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`alreNorEnabled`,`qrCode`,`eventDayId`,`lorbeNorOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object session) {
        sessions.bind(statement, session);
    }
}
