package solrirel;

import app.schedulers.SchedulerProvider;
import friends.FriendsRepository;

/**
 * Removes the user with this uuid from the signed-in user's contacts (the platform and the
 * contacts storage); worked on the I/O scheduler, delivered on the main thread.
 */
public class DeleteUserFromFriendsUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public DeleteUserFromFriendsUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(String userUuid) {
        return prepareSingle(friendsRepository.deleteUserFromFriends(userUuid));
    }
}
