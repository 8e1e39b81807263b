/*
 * Holds an EventsRepository inside a BaseUseCase set up with the main-thread and IO schedulers; it
 * stores the repository and defines no methods.
 */
package app.component.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import repository.EventsRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class LoadEventsUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;

    public LoadEventsUseCase(SchedulerProvider facade, EventsRepository _eventsRepository) {
        // Both parameters must be non-null; the IO scheduler comes from the static getter.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), (int) 2);
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        this.eventsRepository = _eventsRepository;
    }

}
