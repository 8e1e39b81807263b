package meetingusecases;

import app.pelravan.request.ObservePelraVanMeetingsDomainBody;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * The stored pending meetings of a business-matching component each time they change
 * (PelraVanStorage.observePendingMeetings), delivered on the main thread.
 */
public final class ObservePelraVanMeetingsUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public ObservePelraVanMeetingsUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(ObservePelraVanMeetingsDomainBody body) {
        return schedule(((PelraVanStorage) repository).observePendingMeetings(body));
    }
}
