package attendees;

import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.RestDomainRepository;

import usecase.BaseUseCase;

/**
 * One page of an event's attendees straight from the platform (GET events/{id}/users),
 * not stored, on the I/O scheduler, delivered on the main thread.
 */
public class FetchAttendeesUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public FetchAttendeesUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }

    public final <T> e_2<T> execute(LoadAttendeesFromEventDomainBody body) {
        return prepareSingle(restDomainRepository.getAttendeesFromEvent(body));
    }
}
