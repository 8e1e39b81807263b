package attendees;

import app.schedulers.SchedulerProvider;

import repositories.AttendeesRepository;

/** The event's attendee page load (LoadAttendeesFromEventUseCase) under the name the view-model factory provides it by. */
public class LoadAttendeesUseCase extends LoadAttendeesFromEventUseCase {

    public LoadAttendeesUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }
}
