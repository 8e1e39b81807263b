package com.quaderel.data.storage.bravano;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The storage's step that maps the exhibitors found to domain models: {@link BravanoStorageSearchBravanoByPhrase}. */
final class BravanoStorage$searchBravanoByPhrase$1 implements Function1<Object, Object> {
    private final BravanoStorageSearchBravanoByPhrase step = new BravanoStorageSearchBravanoByPhrase();

    @Override
    public Object invoke(Object exhibitors) {
        return step.invoke((List) exhibitors);
    }
}
