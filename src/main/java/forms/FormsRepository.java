package forms;

import app.schedulers.SchedulerProvider;
import repository.FormRepository;

/** en.FormsRepository (loads a component's forms) as Dagger builds it (FeatureFactory). */
public final class FormsRepository extends en.FormsRepository {

    public FormsRepository(FormRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
