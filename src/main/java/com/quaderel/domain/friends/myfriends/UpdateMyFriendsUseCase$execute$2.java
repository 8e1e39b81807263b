package com.quaderel.domain.friends.myfriends;

import friendrequest.FriendsDomainBody;
import kotlin.jvm.functions.Function1;

/** The friends update's request: the changes since the last update, or the whole list the first time. */
final class UpdateMyFriendsUseCase$execute$2 implements Function1<Object, Object> {

    final UpdateMyFriendsUseCase useCase;

    UpdateMyFriendsUseCase$execute$2(UpdateMyFriendsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object lastUpdate) {
        long last = (Long) lastUpdate;
        return new FriendsDomainBody(last == 0L ? null : last);
    }
}
