package tagusecases;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import params.LoadEventUserTagsParams;

import repository.EventsRepository;

import tags.AttendeeIdRequest;

import usecase.BaseUseCase;

/**
 * The profile tags that an event offers its attendees (`GET events/{id}/user_tags`), fetched and
 * stored by the events repository, on the I/O scheduler and delivered on the main thread.
 */
public final class LoadEventUserTagsUseCase extends BaseUseCase {
    public final EventsRepository eventsRepository;

    public LoadEventUserTagsUseCase(SchedulerProvider schedulers, EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    public final <T> e_2<T> execute(LoadEventUserTagsParams params) {
        return prepareSingle(eventsRepository.loadUserTags(new AttendeeIdRequest(params.eventId)));
    }
}
