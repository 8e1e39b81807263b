package com.quaderel.data.mapper;

import solrirel.SentInvitation;

import kotlin.jvm.functions.Function1;

/** A sent invitation's last sort key: the invited user's id. */
final class DataModelMapper$toInvitationItems$6$4 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toInvitationItems$6$4 INSTANCE = new DataModelMapper$toInvitationItems$6$4();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((SentInvitation) item).user.getId();
    }
}
