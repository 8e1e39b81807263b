package com.quaderel.app.ui.event.agenda.generalschedule;

import kotlin.Unit;

/**
 * GeneralScheduleViewModel's error step of the "is the component stored" check: nothing to tell
 * the user (IgnoreErrorHandler); the component is then simply not loaded.
 */
public final class GeneralScheduleViewModel$loadAgendaComponent$2 implements lambdas.Callback {
    public static final GeneralScheduleViewModel$loadAgendaComponent$2 a = new GeneralScheduleViewModel$loadAgendaComponent$2();

    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
