package usecases;

import app.schedulers.SchedulerProvider;

import repository.RestDomainRepository;

/**
 * Loads one event from the platform (GET events/{id}) without storing it, on the I/O scheduler,
 * delivering it on the main thread: the main screen's "loadRemoteEventUseCase", for an event that
 * a link or a code names and that is not kept on this device. Its REST repository is also the one
 * that the main screen hands to its remote alerts.
 */
public final class RestDomainUseCase extends base.BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public RestDomainUseCase(SchedulerProvider schedulersFacade, RestDomainRepository restDomainRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }

    /** The event with this id as the platform has it (an EventDomainModel). */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(int eventId) {
        return prepareSingle(restDomainRepository.getDomainEvent(eventId));
    }
}
