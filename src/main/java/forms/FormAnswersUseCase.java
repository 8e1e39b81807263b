package forms;

import app.schedulers.SchedulerProvider;
import repository.FormRepository;

/** en.ObserveFormsUseCase (follows a component's stored forms) as Dagger builds it (FeatureFactory). */
public final class FormAnswersUseCase extends en.ObserveFormsUseCase {

    public FormAnswersUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
