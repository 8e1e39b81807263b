package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that stores the submitted form as the platform answers it: {@link FormsStorageSubmitForm}. */
final class FormsStorage$submitForm$1 implements Function1<Object, Object> {
    private final Function1 step;

    FormsStorage$submitForm$1(FormsStorage storage) {
        this.step = new FormsStorageSubmitForm(storage);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
