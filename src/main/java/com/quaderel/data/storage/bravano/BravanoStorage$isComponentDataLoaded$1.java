package com.quaderel.data.storage.bravano;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The storage's step that tells whether a component's exhibitors are stored: {@link BravanoStorageIsComponentDataLoaded}. */
final class BravanoStorage$isComponentDataLoaded$1 implements Function1<Object, Object> {
    static final BravanoStorage$isComponentDataLoaded$1 INSTANCE = new BravanoStorage$isComponentDataLoaded$1();

    @Override
    public Object invoke(Object exhibitors) {
        return BravanoStorageIsComponentDataLoaded.INSTANCE.invoke((List<Object>) exhibitors);
    }
}
