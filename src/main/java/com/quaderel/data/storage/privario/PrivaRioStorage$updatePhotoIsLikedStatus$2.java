package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that answers success once the like is stored: {@link UpdatePhotoIsLikedResultCallback}. */
final class PrivaRioStorage$updatePhotoIsLikedStatus$2 implements Function1<Object, Object> {
    static final PrivaRioStorage$updatePhotoIsLikedStatus$2 INSTANCE = new PrivaRioStorage$updatePhotoIsLikedStatus$2();

    private final Function1 step;

    PrivaRioStorage$updatePhotoIsLikedStatus$2() {
        this.step = new UpdatePhotoIsLikedResultCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
