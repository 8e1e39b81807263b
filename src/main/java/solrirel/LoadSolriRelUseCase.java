package solrirel;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;
import friends.FriendsRepository;

/**
 * Loads the user's contact invitations (received and sent) from the platform into the contacts storage; worked on the I/O scheduler, delivered on the main thread.
 */
public class LoadSolriRelUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public LoadSolriRelUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute() {
        return prepareSingle(friendsRepository.loadSolriRel());
    }
}
