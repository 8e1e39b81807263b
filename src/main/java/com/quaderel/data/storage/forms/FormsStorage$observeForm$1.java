package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that takes the one stored form of the read: {@link FormsStorageObserveForm}. */
final class FormsStorage$observeForm$1 implements Function1<Object, Object> {
    static final FormsStorage$observeForm$1 INSTANCE = new FormsStorage$observeForm$1();

    private final Function1 step = FormsStorageObserveForm.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
