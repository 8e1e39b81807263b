package forms;

import app.schedulers.SchedulerProvider;
import usecases.BaseUseCase;

/**
 * Loads the user's specific fields (the form screens' loadUserSpecificFieldsUseCase, UserRepository), built by app.rest.DependencyProvider over the repository that it names; it runs its work on
 * the I/O scheduler and delivers on the main thread (as app.domain.users.GetUserCountUseCase).
 */
public final class FormsUseCase extends BaseUseCase implements fp.FormsUseCase, formusecases.FormsUseCase, formresultdomain.FormsUseCase, userfields.FormsUseCase {

    public final repositories.UserRepository userRepository;

    public FormsUseCase(repositories.UserRepository userRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(userRepository, "_userRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.userRepository = userRepository;
    }
}
