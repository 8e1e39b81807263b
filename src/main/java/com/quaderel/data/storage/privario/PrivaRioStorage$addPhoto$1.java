package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that stores the photo the user added: {@link AddPhotoStoreCallback}. */
final class PrivaRioStorage$addPhoto$1 implements Function1<Object, Object> {
    private final Function1 step;

    PrivaRioStorage$addPhoto$1(PrivaRioStorage storage) {
        this.step = new AddPhotoStoreCallback(storage);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
