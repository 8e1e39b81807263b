package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that takes the one photo of the observed read: {@link ObservedPhotoFirstCallback}. */
final class PrivaRioStorage$observePrivaRioPhotoFromDB$2 implements Function1<Object, Object> {
    static final PrivaRioStorage$observePrivaRioPhotoFromDB$2 INSTANCE = new PrivaRioStorage$observePrivaRioPhotoFromDB$2();

    private final Function1 step;

    PrivaRioStorage$observePrivaRioPhotoFromDB$2() {
        this.step = new ObservedPhotoFirstCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
