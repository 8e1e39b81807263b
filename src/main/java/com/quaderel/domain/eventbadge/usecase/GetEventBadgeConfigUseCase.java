/*
 * Fetches the badge configuration for a ModeratorAccessRequest from the badge data source and maps
 * it through an EventBadgeConfigTransform built from this use case. The data source must be an
 * EventBadgeStorage, because it is cast before the call. The printer preferences repository is
 * held as a field, where the transform can reach it through the captured instance.
 */
package com.quaderel.domain.eventbadge.usecase;

import base.BaseUseCase;

import badgerequest.ModeratorAccessRequest;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.data.storage.eventbadges.EventBadgeStorage;

import app.schedulers.SchedulerProvider;

import app.component.viewmodel.ConsumerFunctionAdapter;

import io.reactivex.internal.operators.single.SingleMap;

import preferences.PrinterSharedPreferencesRepository;

import reactive.Single;

import repository.EventBadgeDataSource;

import schedulers.Schedulers;

public final class GetEventBadgeConfigUseCase extends BaseUseCase {
    public final EventBadgeDataSource eventBadgesRepository;
    public final PrinterSharedPreferencesRepository printerSharedPreferencesRepository;

    /**
     * The parameters come in a different order from the event use cases: the scheduler provider is
     * last here, so callers must not pass it first.
     */
    public GetEventBadgeConfigUseCase(
        EventBadgeDataSource _eventBadgesRepository,
        PrinterSharedPreferencesRepository _printerSharedPreferencesRepository,
        SchedulerProvider schedulersFacade
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        //region Assertions
        Intrinsics.checkNotNullParameter(_eventBadgesRepository, "_eventBadgesRepository");
        Intrinsics.checkNotNullParameter(_printerSharedPreferencesRepository, "_printerSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.eventBadgesRepository = _eventBadgesRepository;
        this.printerSharedPreferencesRepository = _printerSharedPreferencesRepository;
        //endregion
    }

    //region Functions
    public final Single execute(ModeratorAccessRequest body) {
        // getEventBadgeConfig runs during execute, so an exception it throws, or a
        // ClassCastException from the cast, reaches the caller of execute directly.
        io.reactivex.internal.operators.single.c_2 eventBadgeConfig =
            ((EventBadgeStorage) eventBadgesRepository).getEventBadgeConfig(body);

        EventBadgeConfigTransform execute$1 = new EventBadgeConfigTransform(this);

        final ConsumerFunctionAdapter function1 = new ConsumerFunctionAdapter(6, execute$1);

        return applySchedulers(
            new SingleMap(eventBadgeConfig, function1, 2));
    }
    //endregion
}
