/*
 * Use case that loads a user's tags for an attendee request from the events repository and runs
 * the result through the schedulers set up in the BaseUseCase constructor.
 */
package domain.events;

import org.jetbrains.annotations.NotNull;

import fo.EventsRepository;

import io.reactivex.internal.operators.single.e_2;

import com.quaderel.data.storage.events.EventsStorage;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import jm.BaseUseCase;

import tags.AttendeeIdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class EventsByQueryInteractor extends BaseUseCase {
    @NotNull
    public final EventsRepository eventsRepository;

    public EventsByQueryInteractor(@NotNull SchedulerProvider schedulersFacade, @NotNull EventsRepository _eventsRepository) {
        // Passes the Android main-thread scheduler and the provider's io scheduler to the base
        // class; the injected schedulersFacade is only null-checked.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        this.eventsRepository = _eventsRepository;
    }

    @NotNull
    public final e_2 getEvents(@NotNull AttendeeIdRequest attendeeIdRequest) {
        // The repository is cast to EventsStorage, so the injected instance must be one, or this
        // call throws ClassCastException. The Single is then handed to the inherited
        // applySchedulers.
        return applySchedulers(((EventsStorage) this.eventsRepository).loadUserTags(attendeeIdRequest));
    }
}
