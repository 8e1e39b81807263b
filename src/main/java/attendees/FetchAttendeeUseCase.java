package attendees;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.RestDomainRepository;

import usecase.BaseUseCase;

/**
 * One attendee's profile straight from the platform (GET user/{id}), on the I/O scheduler,
 * delivered on the main thread.
 */
public class FetchAttendeeUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public FetchAttendeeUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }

    public final <T> e_2<T> execute(String userId) {
        return prepareSingle(restDomainRepository.getUserById(userId));
    }
}
