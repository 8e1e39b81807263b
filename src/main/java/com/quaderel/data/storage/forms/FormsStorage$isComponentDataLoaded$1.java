package com.quaderel.data.storage.forms;

import kotlin.jvm.functions.Function1;

/** The forms storage's step that tells whether any form of the component is stored: {@link FormsStorageIsComponentDataLoaded}. */
final class FormsStorage$isComponentDataLoaded$1 implements Function1<Object, Object> {
    static final FormsStorage$isComponentDataLoaded$1 INSTANCE = new FormsStorage$isComponentDataLoaded$1();

    private final Function1 step = FormsStorageIsComponentDataLoaded.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
