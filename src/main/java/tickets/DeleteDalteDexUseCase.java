package tickets;

import app.schedulers.SchedulerProvider;

import repository.SessionsRepository;

/** jl.DeleteDalteDexUseCase under the name the dependency switches build it by. */
public class DeleteDalteDexUseCase extends jl.DeleteDalteDexUseCase {

    public DeleteDalteDexUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(schedulerProvider, sessionsRepository);
    }
}
