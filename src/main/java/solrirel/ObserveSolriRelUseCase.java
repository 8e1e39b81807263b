package solrirel;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;
import friends.FriendsRepository;

/**
 * Follows the stored contact invitations of the user (each change of the storage gives the whole list again); worked on the I/O scheduler, delivered on the main thread.
 */
public class ObserveSolriRelUseCase extends base.BaseUseCase {

    public final FriendsRepository friendsRepository;

    public ObserveSolriRelUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }

    public final <T> io.reactivex.internal.operators.observable.i_2<T> execute() {
        return prepareObservable(friendsRepository.observeSolriRel());
    }
}
