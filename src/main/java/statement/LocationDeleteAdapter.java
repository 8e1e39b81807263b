package statement;

import androidx.room.RoomDatabase;

/** The DAOs' shared write statement (app.location.LocationDeleteAdapter) under the name that statement's users import. */
public class LocationDeleteAdapter extends app.location.LocationDeleteAdapter {
    public LocationDeleteAdapter(Object owner, RoomDatabase database, int variant) {
        super(owner, database, variant);
    }
}
