package adapter;

import androidx.room.RoomDatabase;

/** The DAOs' shared insert adapter under the name that adapter's users import (app.adapter.EntityAdapter). */
public class EntityAdapter extends app.adapter.EntityAdapter {
    public EntityAdapter(Object owner, RoomDatabase database, int variant) {
        super(owner, database, variant);
    }
}
