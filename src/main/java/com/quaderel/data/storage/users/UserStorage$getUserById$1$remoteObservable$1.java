package com.quaderel.data.storage.users;

import app.db.user.FullUserWithIsFriendDB;
import lambdas.Callback;

/** Stores a user loaded from the platform (and whether they are a friend): UserByIdRemoteHandler. */
final class UserStorage$getUserById$1$remoteObservable$1 implements Callback {
    final UserByIdRemoteHandler handler;

    UserStorage$getUserById$1$remoteObservable$1(UserStorage storage, String userId) {
        this.handler = new UserByIdRemoteHandler(storage, userId);
    }

    @Override
    public Object invoke(Object value) {
        handler.invoke((FullUserWithIsFriendDB) value);
        return kotlin.Unit.INSTANCE;
    }
}
