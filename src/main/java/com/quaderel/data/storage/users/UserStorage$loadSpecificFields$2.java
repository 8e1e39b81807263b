package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The answer of a specific-fields load once stored: SpecificFieldsSavedHandler (true). */
final class UserStorage$loadSpecificFields$2 implements Callback {
    static final UserStorage$loadSpecificFields$2 INSTANCE = new UserStorage$loadSpecificFields$2();

    @Override
    public Object invoke(Object value) {
        return SpecificFieldsSavedHandler.INSTANCE.invoke((app.db.user.UserSpecificFieldsDB) value);
    }
}
