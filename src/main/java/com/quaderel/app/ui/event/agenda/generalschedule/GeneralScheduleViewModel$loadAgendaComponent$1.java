package com.quaderel.app.ui.event.agenda.generalschedule;

import al.AgendaComponentKey;

import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.Unit;

/**
 * GeneralScheduleViewModel's step once it knows whether the component's data is stored (as
 * LoadAgendaComponentAction does it): loads the component's sessions from the platform into the
 * store (the schedule then shows them as they come). A first load shows the progress and reports
 * a failure; a component already stored is refreshed quietly, a failure still reported.
 */
public final class GeneralScheduleViewModel$loadAgendaComponent$1 implements lambdas.Callback {
    public final GeneralScheduleViewModel viewModel;
    public final ComponentDomainModel component;

    public GeneralScheduleViewModel$loadAgendaComponent$1(GeneralScheduleViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public Object invoke(Object isLoaded) {
        final boolean quiet = Boolean.TRUE.equals(isLoaded);
        if (!quiet) {
            viewModel.progressLiveData.l(Boolean.TRUE);
        }
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(
                loaded -> {
                    if (!quiet) {
                        viewModel.progressLiveData.l(Boolean.FALSE);
                    }
                },
                error -> {
                    if (!quiet) {
                        viewModel.progressLiveData.l(Boolean.FALSE);
                    }
                    viewModel.messageLiveData.l(error);
                });
        viewModel.loadAgendaComponentUseCase.execute(new AgendaComponentKey(component.eventId, component.id)).subscribe(observer);
        viewModel.compositeDisposable.add(observer);
        return Unit.INSTANCE;
    }
}
