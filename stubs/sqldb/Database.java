// Stand-in for androidx.room.RoomDatabase under the name sqldb.Database (one class with room.RoomDatabase; a chain so the generated database is each of these names).
package sqldb;

public abstract class Database extends persistence.Database {

    /** The check Room's DAOs make before a query (assertNotSuspendingTransaction). */
    public final void assertCanQuery() {
        assertNotSuspendingTransaction();
    }
}
