package com.quaderel.data.storage.users;

import lambdas.Callback;

/** Narrows the signed-in user's matching filter tags to the open event: CurrentUserTagFilter. */
final class UserStorage$getCurrentlyLoggedInUser$2 implements Callback {
    final CurrentUserTagFilter step;

    UserStorage$getCurrentlyLoggedInUser$2(UserStorage storage) {
        step = new CurrentUserTagFilter(storage);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke((com.quaderel.domain.user.UserDomainModel) value);
    }
}
