package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that answers success once the photo is deleted: {@link DeletePhotoResultCallback}. */
final class PrivaRioStorage$deletePhoto$2 implements Function1<Object, Object> {
    static final PrivaRioStorage$deletePhoto$2 INSTANCE = new PrivaRioStorage$deletePhoto$2();

    private final Function1 step;

    PrivaRioStorage$deletePhoto$2() {
        this.step = new DeletePhotoResultCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
