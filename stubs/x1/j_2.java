// Stand-in for the Room open-helper delegate of RoomDB_Impl under its short name x1.j_2: hands on to com.quaderel.data.database.RoomDBSchema.
package x1;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaderel.data.database.RoomDBSchema;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * The schema delegate of the app's database: the tables of RoomDBSchema; on open it does what a
 * generated delegate does for its database (keeps the open database and starts the invalidation
 * tracker, so that observed queries see writes).
 */
public class j_2 extends RoomDBSchema {
    public final RoomDatabase database;
    public final int kind;

    public j_2(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        try {
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
            super.onOpen(db);
            Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            init.setAccessible(true);
            init.invoke(database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RoomDatabase internals not found", e);
        }
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onOpen(db);
        }
    }

    /** The database's callbacks (RoomDatabase.mCallbacks), as a generated delegate calls them. */
    @SuppressWarnings("unchecked")
    private List<RoomDatabase.Callback> callbacks() {
        try {
            Field field = RoomDatabase.class.getDeclaredField("mCallbacks");
            field.setAccessible(true);
            List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) field.get(database);
            return list != null ? list : Collections.emptyList();
        } catch (ReflectiveOperationException e) {
            return Collections.emptyList();
        }
    }
}
