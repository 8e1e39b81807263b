package sessiondomain;

import agenda.domain.GetSessionDomainBody;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.agenda.AgendaStorage;
import repository.SessionsRepository;
import usecase.BaseUseCase;

/**
 * Loads one agenda session of an event's agenda component from the platform into the database
 * (AgendaStorage's loadSession), on the I/O scheduler, the result on the main thread.
 */
public class LoadSessionUseCase extends BaseUseCase {

    /** The sessions' store (AgendaStorage). */
    public final SessionsRepository sessionsRepository;

    public LoadSessionUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.sessionsRepository = sessionsRepository;
    }

    public final <R> R execute(GetSessionDomainBody body) {
        return applySchedulers(((AgendaStorage) sessionsRepository).loadSession(body.eventId, body.agendaComponentId, body.sessionId));
    }
}
