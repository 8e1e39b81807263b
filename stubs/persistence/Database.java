// Stand-in for androidx.room.RoomDatabase under the name persistence.Database (one class with room.RoomDatabase; a chain so the generated database is each of these names).
package persistence;

public abstract class Database extends database.RoomDatabase {
}
