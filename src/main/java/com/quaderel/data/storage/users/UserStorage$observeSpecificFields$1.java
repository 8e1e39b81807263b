/*
 * Each list of specific-fields rows the observed stream emits is passed to the shared
 * SpecificFieldsOptionalMapper, and its result is emitted; one stateless INSTANCE serves every
 * subscription.
 */
package com.quaderel.data.storage.users;

import lambdas.Callback;

/** The observed specific-fields rows to an Optional: SpecificFieldsOptionalMapper. */
final class UserStorage$observeSpecificFields$1 implements Callback {
    static final UserStorage$observeSpecificFields$1 INSTANCE = new UserStorage$observeSpecificFields$1();

    @Override
    public Object invoke(Object value) {
        return SpecificFieldsOptionalMapper.INSTANCE.invoke((java.util.List) value);
    }
}
