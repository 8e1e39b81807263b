package inbox;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.schedulers.SchedulerProvider;

import io.reactivex.Observable;

/**
 * The number of unread inbox threads, the count on the bottom bar's inbox tab: the threads that are
 * not archived and were updated after the user last read them (on the server or on this device).
 * Counted in the database whenever the threads change, on Room's executor, and delivered on the
 * main thread.
 */
public final class GetUnreadInboxThreadsCountUseCase extends base.BaseUseCase {

    /** A thread is unread while its last update is newer than both read marks (a missing mark is 0). */
    public static final String UNREAD_THREADS_COUNT =
            "SELECT COUNT(*) FROM inbox_threads WHERE IFNULL(thread_is_archived, 0) = 0"
                    + " AND IFNULL(thread_updated_at, 0) > MAX(IFNULL(thread_read_at, 0), IFNULL(thread_local_read_at, 0))";

    public final RoomDatabase database;

    public GetUnreadInboxThreadsCountUseCase(SchedulerProvider schedulersFacade, RoomDatabase database) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.database = database;
    }

    public final Observable<Integer> execute() {
        return applySchedulers(RxRoom.createObservable(database, false, new String[]{"inbox_threads"},
                () -> count(database, UNREAD_THREADS_COUNT)));
    }

    /** The single number that a COUNT query answers. */
    public static Integer count(RoomDatabase database, String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
