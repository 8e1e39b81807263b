/*
 * Execute takes the storage's rejectMeeting result for the request body and passes it to
 * applySchedulers, which works with the main-thread and I/O schedulers that the constructor gives
 * to the base use case.
 */
package meetingusecases;

import app.pelravan.request.RejectPelraVanMeetingDomainBody;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/** Rejects a meeting request on the platform and stores the result (PelraVanStorage.rejectMeeting). */
public final class RejectPelraVanMeetingUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public RejectPelraVanMeetingUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(RejectPelraVanMeetingDomainBody body) {
        // The repository must be a PelraVanStorage at run time; any other
        // BusinessMatchingRepository fails this cast with a ClassCastException.
        return applySchedulers(((PelraVanStorage) repository).rejectMeeting(body));
    }
}
