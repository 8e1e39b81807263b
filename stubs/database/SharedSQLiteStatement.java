// Stand-in for androidx.room.SharedSQLiteStatement under the name database.SharedSQLiteStatement (one class with room.SharedSQLiteStatement).
package database;

public abstract class SharedSQLiteStatement extends h1.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
