package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The save step of an update of the signed-in user: CurrentUserUpdater stores the server's copy and marks it current. */
final class UserStorage$updateCurrentlyLoggedInUser$1 implements Callback {
    final CurrentUserUpdater step;

    UserStorage$updateCurrentlyLoggedInUser$1(UserStorage storage) {
        step = new CurrentUserUpdater(storage);
    }

    @Override
    public Object invoke(Object value) {
        // A side step (doOnSuccess): the stored value goes on to the mapping step.
        step.invoke((app.db.user.UserWithUserDetailsDB) value);
        return value;
    }
}
