package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that maps the stored forms to domain models: {@link FormsStorageObserveForms}. */
final class FormsStorage$observeForms$1 implements Function1<Object, Object> {
    private final Function1 step = new FormsStorageObserveForms();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
