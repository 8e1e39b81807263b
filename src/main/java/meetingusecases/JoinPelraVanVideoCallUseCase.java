package meetingusecases;

import app.schedulers.SchedulerProvider;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * The meeting video-call use case that the meeting list view model is given; the files call no
 * member of it beyond its constructor.
 */
public final class JoinPelraVanVideoCallUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public JoinPelraVanVideoCallUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
