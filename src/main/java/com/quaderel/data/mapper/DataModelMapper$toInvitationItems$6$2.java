package com.quaderel.data.mapper;

import solrirel.SentInvitation;

import kotlin.jvm.functions.Function1;

/** A sent invitation's sort key: the invited user's last name (then first name, then id). */
final class DataModelMapper$toInvitationItems$6$2 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toInvitationItems$6$2 INSTANCE = new DataModelMapper$toInvitationItems$6$2();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((SentInvitation) item).user.getLastName();
    }
}
