/*
 * Casts the value to the user row with details and returns what the shared CurrentUserLocalMapper
 * makes of it.
 */
package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The cached signed-in user's row to the domain model: CurrentUserLocalMapper. */
final class UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1 implements Callback {
    /**
     * It holds no state, so one instance is shared.
     */
    static final UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1 INSTANCE = new UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1();

    @Override
    public Object invoke(Object value) {
        return CurrentUserLocalMapper.INSTANCE.invoke((app.db.user.UserWithUserDetailsDB) value);
    }
}
