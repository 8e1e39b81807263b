/*
 * Loads one locally stored component for a ComponentIdDomainBody by asking the events repository.
 * It returns the answer through the base class's toSingle, on the main-thread and IO schedulers
 * set in the constructor.
 */
package app.component.viewmodel;

import component.domain.ComponentIdDomainBody;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import repository.EventsRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class LoadEventUseCase extends BaseUseCase {

    public final EventsRepository eventRepository;

    public LoadEventUseCase(SchedulerProvider schedulers, EventsRepository _eventRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), (int) 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_eventRepository, "_eventRepository");
        this.eventRepository = _eventRepository;
    }

    public final Single loadEvent(ComponentIdDomainBody body) {
        // Casts the repository to EventsStorage, so an EventsRepository of any other class makes
        // this throw ClassCastException.
        return toSingle(((com.quaderel.data.storage.events.EventsStorage) this.eventRepository).getLocalComponent(body));
    }

}
