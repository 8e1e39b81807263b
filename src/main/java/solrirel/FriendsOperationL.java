package solrirel;

import app.schedulers.SchedulerProvider;

import friends.FriendsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case holding the friends repository; the scheduler argument is checked but not stored.
 */
public final class FriendsOperationL extends BaseUseCase {

    public final FriendsRepository friendsRepository;

    public FriendsOperationL(FriendsRepository _friendsRepository, SchedulerProvider schedulersFacade) {
        // The base class gets 3 here, unlike the 2 used by A to D and the 1 used by M and N.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 3);
        Intrinsics.checkNotNullParameter(_friendsRepository, "_friendsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        this.friendsRepository = _friendsRepository;
    }

    /**
     * The contacts flow handed in (the invitations loaded from the platform), worked on the I/O
     * scheduler and delivered on the main thread: the live updates call the use case as a function.
     */
    public final io.reactivex.internal.operators.single.e_2<Object> invoke(Object flow) {
        return prepareSingle(flow);
    }
}
