package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that answers a stored page: {@link LoadPhotoPageResultCallback}. */
final class PrivaRioStorage$loadPhotoPage$2 implements Function1<Object, Object> {
    static final PrivaRioStorage$loadPhotoPage$2 INSTANCE = new PrivaRioStorage$loadPhotoPage$2();

    private final Function1 step;

    PrivaRioStorage$loadPhotoPage$2() {
        this.step = new LoadPhotoPageResultCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
