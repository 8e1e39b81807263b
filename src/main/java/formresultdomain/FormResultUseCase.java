package formresultdomain;

import app.schedulers.SchedulerProvider;

/** fp.ObserveSpecificFieldsUseCase (the user's stored answers) as Dagger builds it (FeatureFactory). */
public final class FormResultUseCase extends userfields.ObserveUserSpecificFieldsUseCase {

    public FormResultUseCase(fo.UserRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
