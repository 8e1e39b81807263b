package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.myschedule.PelraVanHostCallbacks;

/** A tap on a meeting row's person, under its compiled name: MySchedulePelraVanUserClickCallback (opens the profile). */
public final class MySchedulePelraVanViewHolder$bind$1$3 implements Function0<Unit> {
    private final MySchedulePelraVanUserClickCallback step;

    public MySchedulePelraVanViewHolder$bind$1$3(PelraVanHostCallbacks callbacks, UserDomainModel user) {
        this.step = new MySchedulePelraVanUserClickCallback(callbacks, user);
    }

    @Override
    public Unit invoke() {
        step.invoke();
        return Unit.INSTANCE;
    }
}
