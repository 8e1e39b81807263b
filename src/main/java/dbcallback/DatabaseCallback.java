package dbcallback;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * The callback that the database provider adds to the app's Room database. Nothing in the code
 * calls it or says what it does when the database is created or opened, so it keeps Room's
 * defaults (the schema that Room creates, no rows written).
 */
public final class DatabaseCallback extends RoomDatabase.Callback {

    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }
}
