package com.quaderel.app.common.adapters.person;

import com.quaderel.domain.common.IPerson;

import kotlin.jvm.functions.Function0;

import mt.l_2;

/** A tap on a person row's card: the row's person goes to the list's click listener. */
final class PersonViewHolder$bind$1$1$1 implements Function0<kotlin.Unit> {
    final IPerson person;
    final l_2 listener;

    PersonViewHolder$bind$1$1$1(IPerson person, l_2 listener) {
        this.person = person;
        this.listener = listener;
    }

    @Override
    public kotlin.Unit invoke() {
        listener.invoke(person);
        return kotlin.Unit.INSTANCE;
    }
}
