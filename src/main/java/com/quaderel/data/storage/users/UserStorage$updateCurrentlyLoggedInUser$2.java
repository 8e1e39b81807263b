/*
 * Runs after UserStorage$updateCurrentlyLoggedInUser$1, which saves the row and passes it on
 * unchanged, so this handler only ever sees a row that is already stored.
 */
package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The answer of an update once stored: UserUpdateDoneHandler (UpdateSuccess). */
final class UserStorage$updateCurrentlyLoggedInUser$2 implements Callback {
    static final UserStorage$updateCurrentlyLoggedInUser$2 INSTANCE = new UserStorage$updateCurrentlyLoggedInUser$2();

    @Override
    public Object invoke(Object value) {
        return UserUpdateDoneHandler.INSTANCE.invoke((app.db.user.UserWithUserDetailsDB) value);
    }
}
