/*
 * Use case holding the events repository, built on the same main-thread and io schedulers as the
 * other interactors but with 0 as the base class's third argument.
 */
package domain.events;

import org.jetbrains.annotations.NotNull;

import fo.EventsRepository;

import jm.BaseUseCase;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class EventsListInteractor extends BaseUseCase {
    @NotNull
    public final EventsRepository eventsRepository;

    public EventsListInteractor(@NotNull SchedulerProvider schedulersFacade, @NotNull EventsRepository _eventsRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        // The repository is stored only after both arguments pass their null checks.
        this.eventsRepository = _eventsRepository;
    }
}
