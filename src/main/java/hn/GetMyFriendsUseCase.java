package hn;

import app.schedulers.SchedulerProvider;
import repository.FriendsRepository;

/**
 * A page of the user's contacts (or of those matching a search) from the platform, stored on this
 * device by the contacts store: the screens hand the store's call (getMyFriends) to execute or
 * prepare, which work it on the I/O scheduler and deliver it on the main thread. The store is held
 * under each name that the screens read it by.
 */
public class GetMyFriendsUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public final FriendsRepository repository;

    public final FriendsRepository friendsStorage;

    public GetMyFriendsUseCase(FriendsRepository friendsRepository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
        this.repository = friendsRepository;
        this.friendsStorage = friendsRepository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(Object single) {
        return prepareSingle(single);
    }
}
