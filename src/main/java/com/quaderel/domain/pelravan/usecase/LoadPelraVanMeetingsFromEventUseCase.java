/*
 * Chains two steps onto the locally stored PelraVan components of one event, looked up in
 * EventsStorage by body.eventId. The first c_2 stage uses a new
 * LoadPelraVanMeetingsFromEventExecute bound to this use case; the second wraps the shared
 * LoadPelraVanMeetingsFromEventExecuteTrue instance. applySchedulers is applied last. Because the
 * first step holds this instance, it can reach loadPelraVanMeetingsUseCase.
 */
package com.quaderel.domain.pelravan.usecase;

import com.quaderel.data.storage.events.EventsStorage;
import app.pelravan.request.LoadPelraVanMeetingsFromEventDomainBody;
import app.schedulers.SchedulerProvider;
import fm.FunctionAdapter;
import fo.PelraVanRepository;
import fo.EventsRepository;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import jm.BaseUseCase;

public final class LoadPelraVanMeetingsFromEventUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;

    public final PelraVanRepository pelraVanRepository;

    public final LoadPelraVanMeetingsUseCase loadPelraVanMeetingsUseCase;

    /**
     * init
     */

    public LoadPelraVanMeetingsFromEventUseCase(
        EventsRepository _eventsRepository,
        PelraVanRepository _pelraVanRepository,
        LoadPelraVanMeetingsUseCase _loadPelraVanMeetingsUseCase,
        SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        eventsRepository = _eventsRepository;
        pelraVanRepository = _pelraVanRepository;
        loadPelraVanMeetingsUseCase = _loadPelraVanMeetingsUseCase;
    }

    /**
     * public functions
     */

    public final e_2 execute(LoadPelraVanMeetingsFromEventDomainBody body) {

        // Only body.eventId is read from the request; the cast needs an EventsStorage or fails
        // with ClassCastException.
        c_2 components = ((EventsStorage) eventsRepository)
            .getLocalPelraVanComponents(body.eventId);

        // function
        LoadPelraVanMeetingsFromEventExecute instance1 =
            new LoadPelraVanMeetingsFromEventExecute(this);
        FunctionAdapter function = new FunctionAdapter(6, instance1);
        c_2 meetings = new c_2(components, function, 0);

        // The second stage uses one shared INSTANCE rather than a new object per call, so it keeps
        // no reference to this use case or the request.
        LoadPelraVanMeetingsFromEventExecuteTrue instance2 =
            LoadPelraVanMeetingsFromEventExecuteTrue.INSTANCE;
        FunctionAdapter function2 = new FunctionAdapter(7, instance2);

        return applySchedulers(new c_2(meetings, function2, 2));
    }

}
