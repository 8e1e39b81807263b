package forms;

import app.schedulers.SchedulerProvider;

import repository.FormRepository;

/** en.SubmitFormUseCase as Dagger builds it (BralaVoFactory, FeatureFactory). */
public final class SubmitFormUseCase extends submitform.SubmitFormUseCase {

    public SubmitFormUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
