package submitform;

import app.schedulers.SchedulerProvider;

import repository.FormRepository;

/** en.SubmitFormUseCase under the name the form screen's click handler uses. */
public class SubmitFormUseCase extends en.SubmitFormUseCase {

    public SubmitFormUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
