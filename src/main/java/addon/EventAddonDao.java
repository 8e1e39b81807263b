package addon;

import androidx.room.RoomDatabase;

/** The event add-on DAO (oh.TicketSyncDao) under the name that the wiring casts to. */
public class EventAddonDao extends oh.TicketSyncDao {
    public EventAddonDao(RoomDatabase database) {
        super(database);
    }
}
