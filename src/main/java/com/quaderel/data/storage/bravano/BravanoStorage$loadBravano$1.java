/*
 * Adapts the exhibitor storing step to a Function1: the fetched changes are cast and stored, and
 * Unit is returned.
 */
package com.quaderel.data.storage.bravano;

import arguments.ExhibitorsSyncArgument;

import entities.ExhibitorChanges;

import kotlin.jvm.functions.Function1;

/** The storage's step that stores the fetched exhibitors: {@link BravanoStorageLoadBravano}. */
final class BravanoStorage$loadBravano$1 implements Function1<Object, Object> {
    private final BravanoStorageLoadBravano step;

    BravanoStorage$loadBravano$1(BravanoStorage storage, ExhibitorsSyncArgument argument) {
        this.step = new BravanoStorageLoadBravano(storage, argument);
    }

    @Override
    public Object invoke(Object changes) {
        // A value that is not ExhibitorChanges fails here with a ClassCastException. Whatever
        // step.invoke returns is dropped in favour of Unit.
        step.invoke((ExhibitorChanges) changes);
        return kotlin.Unit.INSTANCE;
    }
}
