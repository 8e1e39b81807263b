package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The answer of an avatar delete once the local row is cleared: DeleteAvatarResultHandler (true). */
final class UserStorage$deleteAvatarFromLoggedInUser$2 implements Callback {
    static final UserStorage$deleteAvatarFromLoggedInUser$2 INSTANCE = new UserStorage$deleteAvatarFromLoggedInUser$2();

    @Override
    public Object invoke(Object value) {
        return DeleteAvatarResultHandler.INSTANCE.invoke((kotlin.Unit) value);
    }
}
