package com.quaderel.data.storage.users;

import app.db.user.UserWithUserDetailsDB;
import lambdas.Callback;

/** A user's stored row, looked up by id, to the domain user: UserByIdLocalMapper. */
final class UserStorage$getUserById$1$localObservable$1 implements Callback {
    static final UserStorage$getUserById$1$localObservable$1 INSTANCE = new UserStorage$getUserById$1$localObservable$1();

    @Override
    public Object invoke(Object value) {
        return UserByIdLocalMapper.INSTANCE.invoke((UserWithUserDetailsDB) value);
    }
}
