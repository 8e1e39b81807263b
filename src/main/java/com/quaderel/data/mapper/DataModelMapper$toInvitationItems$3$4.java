package com.quaderel.data.mapper;

import solrirel.ReceivedInvitation;

import kotlin.jvm.functions.Function1;

/** A received invitation's last sort key: the inviting user's id. */
final class DataModelMapper$toInvitationItems$3$4 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toInvitationItems$3$4 INSTANCE = new DataModelMapper$toInvitationItems$3$4();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((ReceivedInvitation) item).user.getId();
    }
}
