package friends;

import app.schedulers.SchedulerProvider;

/** solrirel.AcceptInvitationFromUserUseCase under the name that the view models' factory gives it. */
public final class AcceptInvitationUseCase extends solrirel.AcceptInvitationFromUserUseCase {
    public AcceptInvitationUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(schedulersFacade, friendsRepository);
    }

    /** The friends repository under the name the invitation row's accept listener reads. */
    public final FriendsRepository repository = friendsRepository;
}
