package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The stored signed-in user's row to the domain model: CurrentUserMapper. */
final class UserStorage$loadCurrentlyLoggedInUser$2 implements Callback {
    static final UserStorage$loadCurrentlyLoggedInUser$2 INSTANCE = new UserStorage$loadCurrentlyLoggedInUser$2();

    @Override
    public Object invoke(Object value) {
        return CurrentUserMapper.INSTANCE.invoke((app.db.user.UserWithUserDetailsDB) value);
    }
}
