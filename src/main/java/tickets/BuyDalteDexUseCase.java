package tickets;

import app.schedulers.SchedulerProvider;

import repository.SessionsRepository;

/** jl.BuyDalteDexUseCase under the name the dependency switches build it by. */
public class BuyDalteDexUseCase extends jl.BuyDalteDexUseCase {

    public BuyDalteDexUseCase(SchedulerProvider schedulerProvider, SessionsRepository sessionsRepository) {
        super(schedulerProvider, sessionsRepository);
    }
}
