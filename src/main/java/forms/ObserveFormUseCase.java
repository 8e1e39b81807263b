package forms;

import app.schedulers.SchedulerProvider;

import repository.FormRepository;

/** en.ObserveFormUseCase as Dagger builds it (BralaVoFactory, FeatureFactory). */
public final class ObserveFormUseCase extends en.ObserveFormUseCase {

    public ObserveFormUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
