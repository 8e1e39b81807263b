package componentusecases;

import app.schedulers.SchedulerProvider;
import component.domain.ComponentIdDomainBody;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import repository.EventsRepository;
import usecase.BaseUseCase;

/**
 * One stored component by its id, as an Optional (empty when it is not stored); read on the I/O
 * scheduler, delivered on the main thread.
 */
public final class GetLocalComponentUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;

    public GetLocalComponentUseCase(SchedulerProvider schedulers, EventsRepository eventsRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler());
        this.eventsRepository = eventsRepository;
    }

    public final reactive.SingleResult<Object> execute(ComponentIdDomainBody body) {
        final Single<Object> scheduled = schedule(eventsRepository.getLocalComponent(body));
        return new reactive.SingleResult<Object>() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                scheduled.subscribe(observer);
            }
        };
    }
}
