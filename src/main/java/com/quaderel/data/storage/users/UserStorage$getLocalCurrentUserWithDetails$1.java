package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The rows read once for the signed-in user to an Optional user: LocalCurrentUserMapper. */
final class UserStorage$getLocalCurrentUserWithDetails$1 implements Callback {
    static final UserStorage$getLocalCurrentUserWithDetails$1 INSTANCE = new UserStorage$getLocalCurrentUserWithDetails$1();

    @Override
    public Object invoke(Object value) {
        return LocalCurrentUserMapper.INSTANCE.invoke((java.util.List) value);
    }
}
