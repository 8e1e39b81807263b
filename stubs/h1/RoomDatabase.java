// Stand-in for androidx.room.RoomDatabase under the name h1.RoomDatabase (one class with room.RoomDatabase; a chain so the generated database is each of these names).
package h1;

public abstract class RoomDatabase extends sql.SqlDatabase {
}
