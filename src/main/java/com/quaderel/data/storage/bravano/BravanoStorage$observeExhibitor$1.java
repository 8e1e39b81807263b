package com.quaderel.data.storage.bravano;

import arguments.ExhibitorArgument;

import com.quaderel.data.database.model.bravano.ExhibitorDetails;

import kotlin.jvm.functions.Function1;

/** The storage's step that maps one stored exhibitor to its domain model: {@link BravanoStorageObserveExhibitor}. */
final class BravanoStorage$observeExhibitor$1 implements Function1<Object, Object> {
    private final BravanoStorageObserveExhibitor step;

    BravanoStorage$observeExhibitor$1(ExhibitorArgument argument) {
        this.step = new BravanoStorageObserveExhibitor(argument);
    }

    @Override
    public Object invoke(Object exhibitor) {
        return step.invoke((ExhibitorDetails) exhibitor);
    }
}
