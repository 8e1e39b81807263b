package com.quaderel.domain.resources;

import reactive.Single;

import repositories.EventsRepository;
import repositories.ResourcesRepository;

import schedulers.Schedulers;

import app.schedulers.SchedulerProvider;

import app.component.viewmodel.ConsumerFunctionAdapter;

import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.internal.operators.single.c_2;

import base.BaseUseCase;

import domain.ModeratorAccessRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains logic to retrieve resources list from local event.
 */
public final class GetResourcesFromEventUseCase extends BaseUseCase {

    /**
     * Global app eventsRepository to obtain events data.
     */
    public final EventsRepository eventsRepository;
    /**
     * Global resources repository to obtain resources.
     */
    public final ResourcesRepository resourcesRepository;

    /**
     * @param facade               Values provided scheduler according to environment where it is
     *                             running.
     * @param _eventsRepository    Global app eventsRepository to obtain events data.
     * @param _resourcesRepository Global resources repository to obtain resources.
     */
    public GetResourcesFromEventUseCase(SchedulerProvider facade,
                                        EventsRepository _eventsRepository,
                                        ResourcesRepository _resourcesRepository) {
        // The facade argument is only null-checked; scheduling comes from the static scheduler
        // accessors.
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 2);

        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(_resourcesRepository, "_resourcesRepository");

        eventsRepository = _eventsRepository;
        resourcesRepository = _resourcesRepository;
    }

    /**
     * Executes get resources of event process.
     *
     * @param argument Request passed to the events repository.
     * @return Resources as an observable.
     */
    public Single<java.util.List<com.quaderel.domain.resources.ResourceDomainModel>> execute(ModeratorAccessRequest argument) {
        // A null request fails here before any repository access.
        Intrinsics.checkNotNullParameter(argument, "argument");

        // The repository must be an EventsStorage or the cast throws; resources come from local
        // storage.
        c_2 repository =
            ((EventsStorage) eventsRepository).getLocalResourceComponents(argument);
        GetResourcesFromEventUseCase$execute$1 function =
            new GetResourcesFromEventUseCase$execute$1(this);
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(13, function);

        // The local components are mapped by execute$1 before scheduling; an upstream error passes
        // through unchanged.
        return schedule(new c_2(repository, adapter, 0));
    }
}
