package com.quaderel.data.mapper;

import solrirel.SentInvitation;

import kotlin.jvm.functions.Function1;

/** A sent invitation's second sort key: the invited user's first name. */
final class DataModelMapper$toInvitationItems$6$3 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toInvitationItems$6$3 INSTANCE = new DataModelMapper$toInvitationItems$6$3();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((SentInvitation) item).user.getFirstName();
    }
}
