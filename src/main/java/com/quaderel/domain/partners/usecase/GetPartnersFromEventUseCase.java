package com.quaderel.domain.partners.usecase;

import reactive.Single;

import repositories.EventsRepository;
import repositories.PartnersRepository;

import schedulers.Schedulers;

import app.schedulers.SchedulerProvider;

import app.component.viewmodel.ConsumerFunctionAdapter;

import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.internal.operators.single.c_2;

import base.BaseUseCase;

import domain.ModeratorAccessRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains logic to retrieve partners list from local event.
 */
public final class GetPartnersFromEventUseCase extends BaseUseCase {

    /**
     * Global app repository to obtain events data.
     */
    public final EventsRepository eventsRepository;
    /**
     * Global partners repository.
     */
    public final PartnersRepository partnersRepository;

    /**
     * @param facade               Values provided scheduler according to environment where it is
     *                             running.
     * @param _eventsRepository    Global app repository to obtain events data.
     * @param _partnersRepository  Global partners repository.
     */
    public GetPartnersFromEventUseCase(SchedulerProvider facade,
                                       EventsRepository _eventsRepository,
                                       PartnersRepository _partnersRepository) {
        // The facade argument is only null-checked; scheduling comes from the static scheduler
        // accessors.
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 2);

        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(_partnersRepository, "_partnersRepository");

        eventsRepository = _eventsRepository;
        partnersRepository = _partnersRepository;
    }

    /**
     * Executes get partners of event process.
     *
     * @param argument Request passed to the events repository.
     * @return Partners as an observable.
     */
    public Single<java.util.List<com.quaderel.domain.partners.model.PartnerDomainModel>> execute(ModeratorAccessRequest argument) {
        // A null request fails here before any repository access.
        Intrinsics.checkNotNullParameter(argument, "argument");

        // The repository must be an EventsStorage or the cast throws; partners are read from local
        // storage, not REST.
        c_2 repository =
            ((EventsStorage) eventsRepository).getLocalPartnerComponents(argument);
        GetPartnersFromEventUseCase$execute$1 function =
            new GetPartnersFromEventUseCase$execute$1(this);
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(12, function);

        // The local result is mapped through the execute$1 function, which holds this use case,
        // before scheduling.
        return schedule(new c_2(repository, adapter, 0));
    }
}
