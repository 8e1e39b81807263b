// Stand-in for androidx.room.SharedSQLiteStatement under the name persistence.SharedStatement (one class with room.SharedSQLiteStatement).
package persistence;

public abstract class SharedStatement extends database.SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery, under the name some subclasses give it. */
    public String querySql() {
        throw new AbstractMethodError("no query given");
    }

    @Override
    public String b() {
        return querySql();
    }
}
