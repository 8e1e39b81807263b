package attendances;

import app.schedulers.SchedulerProvider;
import repository.SessionsRepository;
import usecase.BaseUseCase;

/**
 * Sends my-schedule attendances of an event to the platform through the sessions repository; its
 * callers build the repository's send chain and run it with this use case's schedulers.
 */
public final class SendSessionsAttendancesUseCase extends BaseUseCase {
    public final SessionsRepository sessionsRepository;

    public SendSessionsAttendancesUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.sessionsRepository = sessionsRepository;
    }
}
