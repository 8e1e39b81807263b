package app.pelravan.usecase;

import app.schedulers.SchedulerProvider;
import fo.PelraVanRepository;
import jm.BaseUseCase;

/**
 * Sends a meeting invitation (POST …/business_matching/meeting through
 * PelraVanStorage.createMeeting), on the I/O scheduler, delivering the result on the main thread.
 */
public final class CreatePelraVanMeetingUseCase extends BaseUseCase {

    public final PelraVanRepository repository;

    public CreatePelraVanMeetingUseCase(PelraVanRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler());
        this.repository = repository;
    }
}
