// Stand-in for androidx.room.SharedSQLiteStatement under the name h1.SharedSQLiteStatement (one class with room.SharedSQLiteStatement).
package h1;

public abstract class SharedSQLiteStatement extends room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
