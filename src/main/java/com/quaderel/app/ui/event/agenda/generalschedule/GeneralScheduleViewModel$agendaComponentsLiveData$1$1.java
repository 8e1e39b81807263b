package com.quaderel.app.ui.event.agenda.generalschedule;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.List;

import kotlin.Unit;

/**
 * GeneralScheduleViewModel's step run on each emission of the event's agenda components:
 * {@link AgendaComponentsObserver} (chooses and loads the component to show).
 */
public final class GeneralScheduleViewModel$agendaComponentsLiveData$1$1 implements lambdas.Callback {
    public final GeneralScheduleViewModel viewModel;
    private final AgendaComponentsObserver step;

    public GeneralScheduleViewModel$agendaComponentsLiveData$1$1(GeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        this.step = new AgendaComponentsObserver(viewModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        step.invoke((List<ComponentDomainModel>) value);
        return Unit.INSTANCE;
    }
}
