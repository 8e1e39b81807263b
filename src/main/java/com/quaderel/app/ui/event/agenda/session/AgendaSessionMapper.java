package com.quaderel.app.ui.event.agenda.session;

import app.db.user.UserDB;
import com.quaderel.data.mapper.DataModelMapper;
import kotlin.jvm.functions.Function1;

/**
 * A row mapper that paged lists hand each stored row to. Kind 6: a stored user (UserDB) to the
 * domain user, keeping the profile tags of the open event (eventId, null when none is open).
 */
public final class AgendaSessionMapper implements Function1<Object, Object> {

    public final Integer eventId;
    public final int kind;

    public AgendaSessionMapper(Integer eventId, int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("No row mapper of kind " + kind);
        }
        this.eventId = eventId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        return DataModelMapper.toUserDomainModel((UserDB) row, eventId);
    }
}
