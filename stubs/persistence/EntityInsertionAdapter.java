// Stand-in for androidx.room.EntityInsertionAdapter under the name persistence.EntityInsertionAdapter: the INSERT runs of persistence.EntityDeletionOrUpdateAdapter under Room's and the DAOs' short names, the id lists as ArrayList.
package persistence;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collection;

public abstract class EntityInsertionAdapter extends EntityDeletionOrUpdateAdapter {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Inserts one entity; the new row id. */
    public final long insert(Object entity) {
        return insertAndReturnId(entity);
    }

    /** Inserts each entity. */
    public final void insert(Collection<?> entities) {
        insertAndReturnIdsList(entities);
    }

    public final long insertAndGetId(Object entity) {
        return insertAndReturnId(entity);
    }

    public final ArrayList<Long> insertAllAndGetIds(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }


}
