package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that stores a fetched page of photos: {@link LoadPhotoPageStoreCallback}. */
final class PrivaRioStorage$loadPhotoPage$1 implements Function1<Object, Object> {
    private final Function1 step;

    PrivaRioStorage$loadPhotoPage$1(PrivaRioStorage storage, photoboothrequests.PhotoPageRequest request) {
        this.step = new LoadPhotoPageStoreCallback(storage, request);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
