package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that maps the stored form to the domain model: {@link FormsStorageObserveFormMapper}. */
final class FormsStorage$observeForm$2 implements Function1<Object, Object> {
    private final Function1 step = new FormsStorageObserveFormMapper();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
