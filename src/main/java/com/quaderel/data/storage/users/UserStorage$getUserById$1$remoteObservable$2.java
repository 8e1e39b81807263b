package com.quaderel.data.storage.users;

import app.db.user.FullUserWithIsFriendDB;
import lambdas.Callback;

/** A user loaded from the platform to the domain user: UserByIdRemoteDomainMapper. */
final class UserStorage$getUserById$1$remoteObservable$2 implements Callback {
    static final UserStorage$getUserById$1$remoteObservable$2 INSTANCE = new UserStorage$getUserById$1$remoteObservable$2();

    @Override
    public Object invoke(Object value) {
        return UserByIdRemoteDomainMapper.INSTANCE.invoke((FullUserWithIsFriendDB) value);
    }
}
