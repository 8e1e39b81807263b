package inbox;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import app.schedulers.SchedulerProvider;

import io.reactivex.Observable;

/**
 * The number of unread notifications (those with no read time), the count on the bottom bar's
 * notifications tab. Counted in the database whenever the notifications change, on Room's
 * executor, and delivered on the main thread.
 */
public final class GetUnreadNotificationsCountUseCase extends base.BaseUseCase {

    public static final String UNREAD_NOTIFICATIONS_COUNT = "SELECT COUNT(*) FROM notifications WHERE readAt IS NULL";

    public final RoomDatabase database;

    public GetUnreadNotificationsCountUseCase(SchedulerProvider schedulersFacade, RoomDatabase database) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.database = database;
    }

    public final Observable<Integer> execute() {
        return applySchedulers(RxRoom.createObservable(database, false, new String[]{"notifications"},
                () -> GetUnreadInboxThreadsCountUseCase.count(database, UNREAD_NOTIFICATIONS_COUNT)));
    }
}
