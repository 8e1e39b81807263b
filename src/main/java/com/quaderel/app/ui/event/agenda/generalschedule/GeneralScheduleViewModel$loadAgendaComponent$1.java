package com.quaderel.app.ui.event.agenda.generalschedule;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.Unit;

/**
 * GeneralScheduleViewModel's step once it knows whether the component's data is stored:
 * {@link LoadAgendaComponentAction} (loads the component's sessions from the platform into the store).
 */
public final class GeneralScheduleViewModel$loadAgendaComponent$1 implements lambdas.Callback {
    public final GeneralScheduleViewModel viewModel;
    public final ComponentDomainModel component;
    private final LoadAgendaComponentAction step;

    public GeneralScheduleViewModel$loadAgendaComponent$1(GeneralScheduleViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
        this.step = new LoadAgendaComponentAction(viewModel, component);
    }

    @Override
    public Object invoke(Object isLoaded) {
        step.invoke(Boolean.TRUE.equals(isLoaded));
        return Unit.INSTANCE;
    }
}
