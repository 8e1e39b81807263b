package com.quaderel.data.storage.bravano;

import arguments.ExhibitorContactUserArgument;

import com.quaderel.data.database.model.bravano.ExhibitorContactUser;

import kotlin.jvm.functions.Function1;

/** The storage's step that maps a stored contact user to a user: {@link BravanoStorageGetExhibitorContactUser}. */
final class BravanoStorage$getExhibitorContactUser$1 implements Function1<Object, Object> {
    private final BravanoStorageGetExhibitorContactUser step;

    BravanoStorage$getExhibitorContactUser$1(ExhibitorContactUserArgument argument) {
        this.step = new BravanoStorageGetExhibitorContactUser(argument);
    }

    @Override
    public Object invoke(Object contactUser) {
        return step.invoke((ExhibitorContactUser) contactUser);
    }
}
