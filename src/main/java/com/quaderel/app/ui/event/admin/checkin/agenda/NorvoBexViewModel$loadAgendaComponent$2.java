package com.quaderel.app.ui.event.admin.checkin.agenda;

import kotlin.jvm.functions.Function1;

/** NorvoBexViewModel's error step of the "is the component stored" check, under its compiled name: ComponentLoadErrorIgnorer. */
public final class NorvoBexViewModel$loadAgendaComponent$2 implements Function1<Object, Object> {
    public static final NorvoBexViewModel$loadAgendaComponent$2 INSTANCE = new NorvoBexViewModel$loadAgendaComponent$2();

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object error) {
        return ((Function1<Object, Object>) (Object) ComponentLoadErrorIgnorer.INSTANCE).invoke(error);
    }
}
