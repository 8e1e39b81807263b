package userfields;

import app.schedulers.SchedulerProvider;

/** fp.ObserveSpecificFieldsUseCase under the name the form result view model keeps it. */
public class ObserveUserSpecificFieldsUseCase extends fp.ObserveSpecificFieldsUseCase {

    public ObserveUserSpecificFieldsUseCase(fo.UserRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
