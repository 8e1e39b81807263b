package com.quaderel.data.mapper;

import solrirel.ReceivedInvitation;

import kotlin.jvm.functions.Function1;

/** A received invitation's second sort key: the inviting user's first name. */
final class DataModelMapper$toInvitationItems$3$3 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toInvitationItems$3$3 INSTANCE = new DataModelMapper$toInvitationItems$3$3();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((ReceivedInvitation) item).user.getFirstName();
    }
}
