// Stand-in for androidx.room.RoomDatabase under the name room.RoomDatabase: the real members, and the short-named ones (h1.t_2 and the other names extend it) handing on to Room 2.4.2.
package room;

import h1.a_2;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * One class under many names: roomdb.TrackedDatabase <- room.RoomDatabase <- persistence.RoomDatabase <- database.RoomDatabase
 * <- persistence.Database <- sql.SqlDatabase <- h1.RoomDatabase <- h1.t_2, the generated database
 * extending the last, so it is each of them.
 * The generated database (RoomDB_Impl) overrides {@link #createOpenHelper(a_2)} with the short-named
 * configuration and helper; Room calls the real {@code createOpenHelper}, which hands on to it.
 */
public abstract class RoomDatabase extends roomdb.TrackedDatabase {
    /** The open helper made by {@link #createOpenHelper(a_2)}, as the generated code reads it. */
    protected m1.d_2 d;

    public RoomDatabase() {
    }

    public abstract m1.d_2 createOpenHelper(a_2 config);

    @NonNull
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        this.d = createOpenHelper(new a_2(config));
        return this.d;
    }

    /** assertNotMainThread */
    public final void a() {
        assertNotMainThread();
    }

    /** assertNotSuspendingTransaction */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** assertNotSuspendingTransaction, under its other name */
    public final void checkAccess() {
        assertNotSuspendingTransaction();
    }

    /** compileStatement, as a statement with the short and the real members. */
    @Override
    public n1.g_2 compileStatement(@NonNull String sql) {
        return n1.g_2.wrap(super.compileStatement(sql));
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** compileStatement */
    public final n1.g_2 e(String sql) {
        return compileStatement(sql);
    }

    /** endTransaction */
    public final void h() {
        endTransaction();
    }

    /** runInTransaction(Runnable): the storages' database writes, as one transaction. */
    public final void k(Runnable body) {
        runInTransaction(body);
    }

    /** runInTransaction(Runnable) under the name the photo booth storage's save steps call. */
    public final void execute(Runnable body) {
        runInTransaction(body);
    }

    /** setTransactionSuccessful */
    public final void l() {
        setTransactionSuccessful();
    }
}
