package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The save step of loading the signed-in user: CurrentUserSaver stores the row and marks it current. */
final class UserStorage$loadCurrentlyLoggedInUser$1 implements Callback {
    final CurrentUserSaver step;

    UserStorage$loadCurrentlyLoggedInUser$1(UserStorage storage) {
        step = new CurrentUserSaver(storage);
    }

    @Override
    public Object invoke(Object value) {
        // A side step (doOnSuccess): the stored value goes on to the mapping step.
        step.invoke((app.db.user.UserWithUserDetailsDB) value);
        return value;
    }
}
