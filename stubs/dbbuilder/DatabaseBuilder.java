// Room's RoomDatabase.Builder under the name dbbuilder.DatabaseBuilder, with the fields the database provider sets; build() hands them to Room.databaseBuilder.
package dbbuilder;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseBuilder<T extends RoomDatabase> {

    public final Context context;
    public final Class<T> klass;
    public final String name;

    /** Callbacks run when the database is created or opened (null until one is added). */
    public ArrayList<RoomDatabase.Callback> callbacks;

    /** False: a schema version with no migration path rebuilds the database instead of failing. */
    public boolean requireMigration = true;

    /** True: a downgrade rebuilds the database. */
    public boolean allowDestructiveMigrationOnDowngrade;

    private final List<Migration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder<T> addMigrations(Migration... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public T build() {
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                builder.addCallback(callback);
            }
        }
        builder.addMigrations(migrations.toArray(new Migration[0]));
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
