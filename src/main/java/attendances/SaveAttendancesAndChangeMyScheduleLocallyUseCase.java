package attendances;

import app.schedulers.SchedulerProvider;
import repository.SessionsRepository;
import usecase.BaseUseCase;

/**
 * Keeps my-schedule attendances on this device only (no one is signed in) through the sessions
 * repository; its callers build the repository's save chain and run it with this use case's
 * schedulers.
 */
public final class SaveAttendancesAndChangeMyScheduleLocallyUseCase extends BaseUseCase {
    public final SessionsRepository sessionsRepository;

    public SaveAttendancesAndChangeMyScheduleLocallyUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.sessionsRepository = sessionsRepository;
    }
}
