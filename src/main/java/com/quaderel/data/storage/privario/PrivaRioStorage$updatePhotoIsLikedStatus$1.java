package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that stores the like state and the platform's like count: {@link UpdatePhotoIsLikedStoreCallback}. */
final class PrivaRioStorage$updatePhotoIsLikedStatus$1 implements Function1<Object, Object> {
    private final Function1 step;

    PrivaRioStorage$updatePhotoIsLikedStatus$1(PrivaRioStorage storage, photoboothrequests.PhotoLikeRequest request) {
        this.step = new UpdatePhotoIsLikedStoreCallback(storage, request);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
