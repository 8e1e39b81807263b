package friends;

import app.schedulers.SchedulerProvider;

/** solrirel.LoadSolriRelUseCase under the name that the view models' factory gives it. */
public final class LoadInvitationsUseCase extends solrirel.LoadSolriRelUseCase {
    public LoadInvitationsUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(schedulersFacade, friendsRepository);
    }
}
