package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that answers success once the added photo is stored: {@link AddPhotoResultCallback}. */
final class PrivaRioStorage$addPhoto$2 implements Function1<Object, Object> {
    static final PrivaRioStorage$addPhoto$2 INSTANCE = new PrivaRioStorage$addPhoto$2();

    private final Function1 step;

    PrivaRioStorage$addPhoto$2() {
        this.step = new AddPhotoResultCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
