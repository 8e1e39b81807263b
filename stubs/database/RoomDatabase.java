// Stand-in for androidx.room.RoomDatabase under the name database.RoomDatabase (one class with room.RoomDatabase; a chain so the generated database is each of these names).
package database;

public abstract class RoomDatabase extends persistence.RoomDatabase {
}
