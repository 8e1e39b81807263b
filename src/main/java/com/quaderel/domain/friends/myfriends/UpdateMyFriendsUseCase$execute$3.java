package com.quaderel.domain.friends.myfriends;

import friendrequest.FriendsDomainBody;
import kotlin.jvm.functions.Function1;

/**
 * Asks the platform for the friends' changes and stores them; once stored, the moment the update
 * started becomes the next update's "since".
 */
final class UpdateMyFriendsUseCase$execute$3 implements Function1<Object, Object> {

    final UpdateMyFriendsUseCase useCase;

    final long timestamp;

    UpdateMyFriendsUseCase$execute$3(UpdateMyFriendsUseCase useCase, long timestamp) {
        this.useCase = useCase;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object body) {
        return io.reactivex.Single.wrap(useCase.friendsRepository.updateMyFriends((FriendsDomainBody) body))
                .doOnSuccess(result -> useCase.myFriendsSharedPreferencesRepository.setMyFriendsLastUpdate(timestamp));
    }
}
