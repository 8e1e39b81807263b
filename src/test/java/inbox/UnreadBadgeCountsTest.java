package inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.database.RoomDB;
import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The bottom bar's badges: the counts of unread notifications and of unread inbox threads, kept in
// step with the database (a notification read, a thread answered).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnreadBadgeCountsTest {
    private RoomDB db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private void write(String... statements) {
        db.runInTransaction(() -> {
            for (String sql : statements) {
                db.getOpenHelper().getWritableDatabase().execSQL(sql);
            }
        });
    }

    private static void awaitValues(TestObserver<Integer> observer, int count) throws InterruptedException {
        for (int i = 0; i < 500 && observer.valueCount() < count && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
    }

    @Test
    public void notificationsBadgeCountsUnreadOnesAndFollowsReads() throws Exception {
        write("INSERT INTO notifications (notification_id, readAt, title) VALUES (1, NULL, 'Agenda changed')",
                "INSERT INTO notifications (notification_id, readAt, title) VALUES (2, 1700000000000, 'Welcome')",
                "INSERT INTO notifications (notification_id, readAt, title) VALUES (3, NULL, 'New message')");

        TestObserver<Integer> counts = new TestObserver<>();
        new GetUnreadNotificationsCountUseCase(new SchedulerProvider(), db).execute().subscribe(counts);
        awaitValues(counts, 1);
        assertEquals(Integer.valueOf(2), counts.values().get(0));

        write("UPDATE notifications SET readAt = 1700000001000 WHERE notification_id = 3");
        awaitValues(counts, 2);
        assertEquals(Integer.valueOf(1), counts.values().get(counts.valueCount() - 1));
        counts.dispose();
    }

    @Test
    public void inboxBadgeCountsThreadsUpdatedSinceTheyWereReadAndSkipsArchivedOnes() throws Exception {
        write(
                // never read
                "INSERT INTO inbox_threads (thread_id, thread_updated_at, thread_read_at, thread_local_read_at, thread_is_archived) VALUES (1, 2000, NULL, NULL, 0)",
                // read on the server after the last message
                "INSERT INTO inbox_threads (thread_id, thread_updated_at, thread_read_at, thread_local_read_at, thread_is_archived) VALUES (2, 2000, 3000, NULL, 0)",
                // read on this device only, after the last message
                "INSERT INTO inbox_threads (thread_id, thread_updated_at, thread_read_at, thread_local_read_at, thread_is_archived) VALUES (3, 2000, 1000, 2500, 0)",
                // a new message after it was read
                "INSERT INTO inbox_threads (thread_id, thread_updated_at, thread_read_at, thread_local_read_at, thread_is_archived) VALUES (4, 5000, 3000, 3000, 0)",
                // archived: no badge
                "INSERT INTO inbox_threads (thread_id, thread_updated_at, thread_read_at, thread_local_read_at, thread_is_archived) VALUES (5, 5000, NULL, NULL, 1)");

        TestObserver<Integer> counts = new TestObserver<>();
        new GetUnreadInboxThreadsCountUseCase(new SchedulerProvider(), db).execute().subscribe(counts);
        awaitValues(counts, 1);
        assertEquals(Integer.valueOf(2), counts.values().get(0));

        // thread 2 gets an answer
        write("UPDATE inbox_threads SET thread_updated_at = 6000 WHERE thread_id = 2");
        awaitValues(counts, 2);
        assertEquals(Integer.valueOf(3), counts.values().get(counts.valueCount() - 1));
        counts.dispose();
    }
}
