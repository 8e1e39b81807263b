// Stand-in for androidx.room.RoomDatabase under the name sql.SqlDatabase (one class with room.RoomDatabase; a chain so the generated database is each of these names).
package sql;

public abstract class SqlDatabase extends sqldb.Database {
}
