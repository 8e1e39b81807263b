package com.quaderel.data.mapper;

import solrirel.ReceivedInvitation;

import kotlin.jvm.functions.Function1;

/** A received invitation's sort key: the inviting user's last name (then first name, then id). */
final class DataModelMapper$toInvitationItems$3$2 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toInvitationItems$3$2 INSTANCE = new DataModelMapper$toInvitationItems$3$2();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((ReceivedInvitation) item).user.getLastName();
    }
}
