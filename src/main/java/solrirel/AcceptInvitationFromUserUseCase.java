package solrirel;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;
import friends.FriendsRepository;

/**
 * Accepts the contact invitation of a user: the platform makes them contacts and the storage keeps the new state; worked on the I/O scheduler, delivered on the main thread.
 */
public class AcceptInvitationFromUserUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public AcceptInvitationFromUserUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(UserDomainModel user) {
        return prepareSingle(((FriendsStorage) friendsRepository).acceptInvitationFromUser(user));
    }

    /** Schedules a request that the caller built from friendsRepository. */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(Object request) {
        return prepareSingle(request);
    }
}
