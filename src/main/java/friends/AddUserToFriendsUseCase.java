package friends;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.storage.friends.FriendsStorage;

/**
 * Sends a contact invitation to the user with this uuid (the main screen does it for a scanned
 * user code) through the contacts storage; worked on the I/O scheduler, delivered on the main
 * thread.
 */
public final class AddUserToFriendsUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public AddUserToFriendsUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(String userUuid) {
        return prepareSingle(((FriendsStorage) friendsRepository).addUserToFriends(userUuid));
    }
}
