package friends;

import app.schedulers.SchedulerProvider;

/** solrirel.CancelInvitationFromUserUseCase under the name that the view models' factory gives it. */
public final class DeclineInvitationUseCase extends solrirel.CancelInvitationFromUserUseCase {
    public DeclineInvitationUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(schedulersFacade, friendsRepository);
    }
}
