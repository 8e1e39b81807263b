package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that answers success once the submitted form is stored: {@link FormsStorageSubmitFormSuccess}. */
final class FormsStorage$submitForm$2 implements Function1<Object, Object> {
    static final FormsStorage$submitForm$2 INSTANCE = new FormsStorage$submitForm$2();

    private final Function1 step = FormsStorageSubmitFormSuccess.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
