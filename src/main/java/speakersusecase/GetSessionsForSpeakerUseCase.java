package speakersusecase;

import com.quaderel.data.storage.agenda.AgendaStorage;

import app.schedulers.SchedulerProvider;
import base.BaseUseCase;
import io.reactivex.Single;
import schedulers.Schedulers;

/**
 * The stored agenda sessions that a speaker speaks at (the speaker profile's session list), in
 * start order; work on the I/O scheduler, results on the main thread.
 */
public final class GetSessionsForSpeakerUseCase extends BaseUseCase {

    public final AgendaStorage agendaStorage;

    public GetSessionsForSpeakerUseCase(AgendaStorage agendaStorage, SchedulerProvider schedulerProvider) {
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 2);
        this.agendaStorage = agendaStorage;
    }

    public final Single<java.util.List<agenda.domain.AgendaSessionDomainModel>> execute(String speakerId) {
        return schedule(agendaStorage.getSessionsForSpeakerFromDatabase(speakerId));
    }
}
