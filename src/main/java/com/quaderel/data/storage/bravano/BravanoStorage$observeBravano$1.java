package com.quaderel.data.storage.bravano;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The storage's step that maps the stored exhibitors to domain models: {@link BravanoStorageObserveBravano}. */
final class BravanoStorage$observeBravano$1 implements Function1<Object, Object> {
    private final BravanoStorageObserveBravano step = new BravanoStorageObserveBravano();

    @Override
    public Object invoke(Object exhibitors) {
        return step.invoke((List) exhibitors);
    }
}
