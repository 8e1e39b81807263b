package x1;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaderel.data.database.RoomDBSchema;

/**
 * One of the database's old migrations (util.MeetingResponseConverter lists them for versions 7 to
 * 24), from version n to n + 1. Their SQL steps are not in the source. These steps only reach
 * version 25 while the schema is at RoomDBSchema.VERSION, so Room finds no path to it and rebuilds
 * the database (DaoProvider turns requireMigration off); a step that runs does the same: it drops
 * the tables and makes the current ones.
 */
public final class g_2 extends i1.a_2 {

    public final int fromVersion;

    public g_2(int fromVersion) {
        super(fromVersion, fromVersion + 1);
        this.fromVersion = fromVersion;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        RoomDBSchema schema = new RoomDBSchema();
        schema.dropAllTables(db);
        schema.createAllTables(db);
    }
}
