package meetingusecases;

import app.pelravan.request.ObservePelraVanMeetingsDomainBody;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * The stored accepted meetings of a business-matching component grouped by event day, each time
 * they change (PelraVanStorage.observeAcceptedMeetings), delivered on the main thread.
 */
public final class ObserveAcceptedPelraVanMeetingsUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public ObserveAcceptedPelraVanMeetingsUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(ObservePelraVanMeetingsDomainBody body) {
        return schedule(((PelraVanStorage) repository).observeAcceptedMeetings(body));
    }
}
