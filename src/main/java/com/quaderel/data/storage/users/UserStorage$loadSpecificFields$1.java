package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The save step of a specific-fields load: SpecificFieldsUpserter. */
final class UserStorage$loadSpecificFields$1 implements Callback {
    final SpecificFieldsUpserter step;

    UserStorage$loadSpecificFields$1(UserStorage storage) {
        step = new SpecificFieldsUpserter(storage);
    }

    @Override
    public Object invoke(Object value) {
        // A side step (doOnSuccess): the stored value goes on to the mapping step.
        step.invoke((app.db.user.UserSpecificFieldsDB) value);
        return value;
    }
}
