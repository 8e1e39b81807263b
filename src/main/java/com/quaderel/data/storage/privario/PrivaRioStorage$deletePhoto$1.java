package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that deletes the stored photo once the platform deleted it: {@link DeletePhotoStoreCallback}. */
final class PrivaRioStorage$deletePhoto$1 implements Function1<Object, Object> {
    private final Function1 step;

    PrivaRioStorage$deletePhoto$1(PrivaRioStorage storage, photoboothrequests.PhotoDeleteRequest request) {
        this.step = new DeletePhotoStoreCallback(storage, request);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
