// Stand-in for androidx.room.SharedSQLiteStatement under the name h1.d0_2 (one class with room.SharedSQLiteStatement).
package h1;

public abstract class d0_2 extends room.SharedSQLiteStatement {
    public d0_2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
