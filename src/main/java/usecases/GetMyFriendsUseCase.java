package usecases;

import app.schedulers.SchedulerProvider;
import repository.FriendsRepository;

/** {@link hn.GetMyFriendsUseCase} under the name that the friends search takes it by. */
public final class GetMyFriendsUseCase extends hn.GetMyFriendsUseCase {

    public GetMyFriendsUseCase(FriendsRepository friendsRepository, SchedulerProvider schedulersFacade) {
        super(friendsRepository, schedulersFacade);
    }
}
