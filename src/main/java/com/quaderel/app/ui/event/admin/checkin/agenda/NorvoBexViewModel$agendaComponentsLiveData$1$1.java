/*
 * Passes whatever it is given unchanged to the shared AgendaComponentsNameFormatter and returns
 * that result, keeping no state of its own.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda;

import kotlin.jvm.functions.Function1;

/** NorvoBexViewModel's map step of the agenda components under its compiled name: AgendaComponentsNameFormatter. */
public final class NorvoBexViewModel$agendaComponentsLiveData$1$1 implements Function1<Object, Object> {
    public static final NorvoBexViewModel$agendaComponentsLiveData$1$1 INSTANCE = new NorvoBexViewModel$agendaComponentsLiveData$1$1();

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object components) {
        // The cast through Object lets the formatter be called by the untyped Function1 signature.
        return ((Function1<Object, Object>) (Object) AgendaComponentsNameFormatter.INSTANCE).invoke(components);
    }
}
