/*
 * Yields Boolean.FALSE when PreferencesStorage holds no current event id. Otherwise it loads that
 * event with its components from EventsStorage and returns the c_2 stage built around the shared
 * execute$1 instance, passed through applySchedulers.
 */
package com.quaderel.domain.component.usecase;

import com.quaderel.data.storage.events.EventsStorage;
import ds.r;
import app.schedulers.SchedulerProvider;
import fo.EventsRepository;
import fo.StorageRepository;
import io.reactivex.internal.operators.single.c_2;
import jm.BaseUseCase;
import app.component.viewmodel.ConsumerFunctionAdapter;
import nm.ModeratorAccessRequest;
import app.storage2.PreferencesStorage;

public final class ShouldShowAvailabilityUseCase extends BaseUseCase {

    public final StorageRepository storageRepository;

    public final EventsRepository eventsRepository;

    public ShouldShowAvailabilityUseCase(
        SchedulerProvider facade,
        StorageRepository _storageRepository,
        EventsRepository _eventsRepository
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 3);
        storageRepository = _storageRepository;
        eventsRepository = _eventsRepository;
    }

    public final r execute() {
        // A null id means no current event is stored; both repositories are cast to concrete
        // storage classes, so other implementations throw ClassCastException.
        Integer currentEventId = ((PreferencesStorage) storageRepository).getCurrentEventId();
        r singleListOf;
        if (currentEventId != null) {
            ModeratorAccessRequest request = new ModeratorAccessRequest(currentEventId);
            c_2 event = ((EventsStorage) eventsRepository)
                .getLocalEventWithComponents(request);
            ShouldShowAvailabilityUseCase$execute$1 instance1 =
                ShouldShowAvailabilityUseCase$execute$1.INSTANCE;
            ConsumerFunctionAdapter function = new ConsumerFunctionAdapter(5, instance1);
            singleListOf = applySchedulers(new c_2(event, function, 2));
        } else {
            // This source is returned without applySchedulers, unlike the branch above.
            singleListOf = r.c(Boolean.FALSE);
        }
        return singleListOf;
    }

}
