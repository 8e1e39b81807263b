package friends;

import app.schedulers.SchedulerProvider;

/** solrirel.ObserveSolriRelUseCase under the name that the view models' factory gives it. */
public final class ObserveInvitationsUseCase extends solrirel.ObserveSolriRelUseCase {
    public ObserveInvitationsUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(schedulersFacade, friendsRepository);
    }
}
