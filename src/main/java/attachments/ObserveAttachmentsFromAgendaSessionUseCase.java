package attachments;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.agenda.AgendaStorage;
import repository.SessionsRepository;
import usecase.BaseUseCase;

/**
 * The stored attachments of one agenda session, again on every change (AgendaStorage's
 * observeAttachmentsFromSession), read on the I/O scheduler and delivered on the main thread.
 */
public class ObserveAttachmentsFromAgendaSessionUseCase extends BaseUseCase {

    /** The sessions' store (AgendaStorage). */
    public final SessionsRepository sessionsRepository;

    public ObserveAttachmentsFromAgendaSessionUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.sessionsRepository = sessionsRepository;
    }

    public final <R> R execute(int sessionId) {
        return applySchedulers(((AgendaStorage) sessionsRepository).observeAttachmentsFromSession(sessionId));
    }
}
