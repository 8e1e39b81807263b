package com.quaderel.app.ui.event.moderator;

import android.content.Context;

import com.quaderel.domain.moderator.ModeratorAccesses;

/** The moderator screen's step from the stored accesses to its list rows: ModeratorAccessesListMapper. */
public final class ModeratorViewModel$accessesLiveData$1$1 implements functions.Callback {

    public final ModeratorAccessesListMapper mapper;

    public ModeratorViewModel$accessesLiveData$1$1(Context context) {
        this.mapper = new ModeratorAccessesListMapper(context);
    }

    @Override
    public Object invoke(Object accesses) {
        return mapper.invoke((ModeratorAccesses) accesses);
    }
}
