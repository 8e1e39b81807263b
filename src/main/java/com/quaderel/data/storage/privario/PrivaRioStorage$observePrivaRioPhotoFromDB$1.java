package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that lets an observed read through only when it found the photo: {@link ObservedPhotosNotEmptyCallback}. */
final class PrivaRioStorage$observePrivaRioPhotoFromDB$1 implements Function1<Object, Object> {
    static final PrivaRioStorage$observePrivaRioPhotoFromDB$1 INSTANCE = new PrivaRioStorage$observePrivaRioPhotoFromDB$1();

    private final Function1 step;

    PrivaRioStorage$observePrivaRioPhotoFromDB$1() {
        this.step = new ObservedPhotosNotEmptyCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
