package callables;

import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import java.util.concurrent.Callable;

/**
 * A use case's first step, run on subscription (Single.fromCallable). Kind 2: the friends list
 * update reads when the list was last brought up to date (0: never).
 */
public final class DeferredCallable implements Callable<Object> {

    public final Object owner;

    public final int kind;

    public DeferredCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return ((UpdateMyFriendsUseCase) owner).myFriendsSharedPreferencesRepository.getMyFriendsLastUpdate();
            default:
                throw new IllegalStateException("No deferred step of kind " + kind);
        }
    }
}
