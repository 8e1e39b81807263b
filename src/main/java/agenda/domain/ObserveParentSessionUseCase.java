package agenda.domain;

import app.schedulers.SchedulerProvider;
import repository.SessionsRepository;

/** The session loader of the session details screen (sessiondomain.LoadSessionUseCase) under the name its view-model factory gives it. */
public class ObserveParentSessionUseCase extends sessiondomain.LoadSessionUseCase {

    public ObserveParentSessionUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(schedulerProvider, sessionsRepository);
    }
}
