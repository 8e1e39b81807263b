package com.quaderel.data.storage.bravano;

import entities.ExhibitorChanges;

import kotlin.jvm.functions.Function1;

/** The storage's last load step, success once stored: {@link BravanoStorageLoadBravanoSuccess}. */
final class BravanoStorage$loadBravano$2 implements Function1<Object, Object> {
    static final BravanoStorage$loadBravano$2 INSTANCE = new BravanoStorage$loadBravano$2();

    @Override
    public Object invoke(Object changes) {
        return BravanoStorageLoadBravanoSuccess.INSTANCE.invoke((ExhibitorChanges) changes);
    }
}
