/*
 * Builds a three-step Single for updating the user's friends. A callable built with this use case
 * is the source, one callback maps its result, and a second callback flat-maps that mapped value,
 * carrying a timestamp taken when execute runs. invoke only delegates to execute, so both entry
 * points build an independent chain on each call. The callbacks reach the friends repository and
 * the friends preferences repository through the captured instance.
 */
package com.quaderel.domain.friends.myfriends;

import base.BaseUseCase;

import callables.DeferredCallable;

import kotlin.jvm.internal.Intrinsics;

import app.schedulers.SchedulerProvider;

import app.component.viewmodel.ConsumerFunctionAdapter;

import io.reactivex.internal.operators.single.SingleMap;

import org.joda.time.DateTime;

import preferences.MyFriendsSharedPreferencesRepository;

import reactive.Single;

import repository.FriendsRepository;

import schedulers.Schedulers;

import singles.SingleFlatMap;
import singles.SingleFromCallable;

public final class UpdateMyFriendsUseCase extends BaseUseCase {

    public final FriendsRepository friendsRepository;
    public final MyFriendsSharedPreferencesRepository myFriendsSharedPreferencesRepository;

    public UpdateMyFriendsUseCase(
        FriendsRepository _friendsRepository,
        MyFriendsSharedPreferencesRepository _myFriendsSharedPreferencesRepository,
        SchedulerProvider schedulersFacade
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 3);

        //region Assertions
        Intrinsics.checkNotNullParameter(_friendsRepository, "_friendsRepository");
        Intrinsics.checkNotNullParameter(_myFriendsSharedPreferencesRepository, "_myFriendsSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.friendsRepository = _friendsRepository;
        this.myFriendsSharedPreferencesRepository = _myFriendsSharedPreferencesRepository;
        //endregion
    }

    //region Functions
    /** The same update, as the live updates invoke the use case (a function of no arguments). */
    public final Single invoke() {
        return execute();
    }

    public final Single execute() {

        // The time is read once while the chain is built, not at subscription, so subscribing to
        // the returned Single later, or more than once, reuses this value.
        long timestamp = new DateTime().getMillis();

        DeferredCallable countFriendsCallable = new DeferredCallable(this, 2);

        SingleFromCallable countFriendsSingle = new SingleFromCallable(countFriendsCallable, 1);

        UpdateMyFriendsUseCase$execute$2 execute$2 = new UpdateMyFriendsUseCase$execute$2(this);

        final ConsumerFunctionAdapter function1 = new ConsumerFunctionAdapter(7, execute$2);

        SingleMap countFriendsDomainSingle =
            new SingleMap(countFriendsSingle, function1, 0);

        // Only the last step receives the timestamp; the map before it is built with this use case
        // alone.
        UpdateMyFriendsUseCase$execute$3 execute$3 = new UpdateMyFriendsUseCase$execute$3(this, timestamp);

        final ConsumerFunctionAdapter function2 = new ConsumerFunctionAdapter(1, execute$3);

        return applySchedulers(new SingleFlatMap(countFriendsDomainSingle, function2, 3));
    }
    //endregion
}
