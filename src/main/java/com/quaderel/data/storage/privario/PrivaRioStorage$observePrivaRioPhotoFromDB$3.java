package com.quaderel.data.storage.privario;

import kotlin.jvm.functions.Function1;

/** The photo booth storage's step that maps the observed photo with its author to the domain model: {@link ObservedPhotoToDomainCallback}. */
final class PrivaRioStorage$observePrivaRioPhotoFromDB$3 implements Function1<Object, Object> {
    private final Function1 step;

    PrivaRioStorage$observePrivaRioPhotoFromDB$3() {
        this.step = new ObservedPhotoToDomainCallback();
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
