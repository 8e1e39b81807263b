package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that answers success once the fetched forms are stored: {@link FormsStorageLoadFormsSuccess}. */
final class FormsStorage$loadForms$2 implements Function1<Object, Object> {
    static final FormsStorage$loadForms$2 INSTANCE = new FormsStorage$loadForms$2();

    private final Function1 step = FormsStorageLoadFormsSuccess.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
