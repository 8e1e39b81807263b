/*
 * Looks up the locally stored event with its components through EventsStorage for the given
 * ModeratorAccessRequest, passes that source with a ConsumerFunctionAdapter around the shared
 * execute$1 instance to c_2, and returns the result after the base class's applySchedulers.
 */
package com.quaderel.domain.component.usecase;

import com.quaderel.data.storage.events.EventsStorage;
import ds.r;
import app.schedulers.SchedulerProvider;
import fo.EventsRepository;
import io.reactivex.internal.operators.single.c_2;
import jm.BaseUseCase;
import app.component.viewmodel.ConsumerFunctionAdapter;
import nm.ModeratorAccessRequest;

public final class GetPelraVanComponentsFromEventUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;

    public GetPelraVanComponentsFromEventUseCase(
        SchedulerProvider facade,
        EventsRepository _eventsRepository
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        eventsRepository = _eventsRepository;
    }

    public final r execute(ModeratorAccessRequest request) {
        // The cast requires the injected EventsRepository to be an EventsStorage; any other
        // implementation makes execute throw ClassCastException before any source is built.
        c_2 event = ((EventsStorage) eventsRepository)
            .getLocalEventWithComponents(request);
        GetPelraVanComponentsFromEventUseCase$execute$1 instance1 =
            GetPelraVanComponentsFromEventUseCase$execute$1.INSTANCE;
        ConsumerFunctionAdapter function = new ConsumerFunctionAdapter(0, instance1);
        return applySchedulers(new c_2(event, function, 2));
    }

}
