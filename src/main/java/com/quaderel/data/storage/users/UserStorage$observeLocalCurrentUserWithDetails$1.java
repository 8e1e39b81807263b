package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The observed rows of the signed-in user to an Optional user: ObserveCurrentUserOptionalMapper. */
final class UserStorage$observeLocalCurrentUserWithDetails$1 implements Callback {
    static final UserStorage$observeLocalCurrentUserWithDetails$1 INSTANCE = new UserStorage$observeLocalCurrentUserWithDetails$1();

    @Override
    public Object invoke(Object value) {
        return ObserveCurrentUserOptionalMapper.INSTANCE.invoke((java.util.List) value);
    }
}
