package app.pelravan.usecase;

import app.schedulers.SchedulerProvider;
import fo.PelraVanRepository;
import jm.BaseUseCase;

/**
 * Proposes another time for a meeting (POST …/business_matching/meeting/{id}/reschedule through
 * PelraVanStorage.rescheduleMeeting), on the I/O scheduler, delivering the result on the main
 * thread.
 */
public final class ReschedulePelraVanMeetingUseCase extends BaseUseCase {

    public final PelraVanRepository repository;

    public ReschedulePelraVanMeetingUseCase(PelraVanRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler());
        this.repository = repository;
    }
}
