package app.eventaddons;

import androidx.room.RoomDatabase;

/** The event add-on DAO (oh.TicketSyncDao) under the name that the generated database makes. */
public class EventAddonDao extends addon.EventAddonDao {
    public EventAddonDao(RoomDatabase database) {
        super(database);
    }
}
