package solrirel;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;
import friends.FriendsRepository;

/**
 * Declines the contact invitation of a user (or withdraws one sent to the user); worked on the I/O scheduler, delivered on the main thread.
 */
public class CancelInvitationFromUserUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public CancelInvitationFromUserUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(UserDomainModel user) {
        return prepareSingle(friendsRepository.rejectInvitationFromUser(user));
    }

    /** Schedules a request that the caller built from friendsRepository (respondToInvitation). */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(Object request) {
        return prepareSingle(request);
    }
}
