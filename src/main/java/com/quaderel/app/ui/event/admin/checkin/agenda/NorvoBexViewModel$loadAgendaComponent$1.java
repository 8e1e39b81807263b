/*
 * Binds a ComponentLoadSubscriber to one view model and one agenda component, then forwards the
 * stored-or-not result to it; since the component is fixed at construction, each component needs
 * its own instance.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda;

import app.norvobex.internal.NorvoBexViewModel;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.functions.Function1;

/** NorvoBexViewModel's step once it knows whether the component is stored, under its compiled name: ComponentLoadSubscriber. */
public final class NorvoBexViewModel$loadAgendaComponent$1 implements Function1<Object, Object> {
    private final ComponentLoadSubscriber step;

    public NorvoBexViewModel$loadAgendaComponent$1(NorvoBexViewModel viewModel, ComponentDomainModel component) {
        this.step = new ComponentLoadSubscriber(viewModel, component);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object isLoaded) {
        // The subscriber's result is returned unchanged, through the untyped Function1 signature.
        return ((Function1<Object, Object>) (Object) step).invoke(isLoaded);
    }
}
