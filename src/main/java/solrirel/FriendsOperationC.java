/*
 * Use case that holds a FriendsRepository and passes the main-thread scheduler, the I/O scheduler
 * and the value 2 to BaseUseCase.
 */
package solrirel;

import app.schedulers.SchedulerProvider;

import friends.FriendsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsOperationC extends BaseUseCase {

    public final FriendsRepository friendsRepository;

    public FriendsOperationC(FriendsRepository _friendsRepository, SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        // Both arguments must be non-null; a null one throws, naming the parameter, after the base
        // class has been set up.
        Intrinsics.checkNotNullParameter(_friendsRepository, "_friendsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        this.friendsRepository = _friendsRepository;
    }
}
