/*
 * Builds one AgendaComponentSelector for the given view model at construction and hands each
 * incoming list of agenda components to it, returning its result as is.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda;

import app.norvobex.internal.NorvoBexViewModel;

import kotlin.jvm.functions.Function1;

/** NorvoBexViewModel's step on each list of agenda components under its compiled name: AgendaComponentSelector. */
public final class NorvoBexViewModel$agendaComponentsLiveData$1$2 implements Function1<Object, Object> {
    private final AgendaComponentSelector step;

    public NorvoBexViewModel$agendaComponentsLiveData$1$2(NorvoBexViewModel viewModel) {
        this.step = new AgendaComponentSelector(viewModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object components) {
        // Cast through Object so the selector runs by the untyped Function1 signature.
        return ((Function1<Object, Object>) (Object) step).invoke(components);
    }
}
