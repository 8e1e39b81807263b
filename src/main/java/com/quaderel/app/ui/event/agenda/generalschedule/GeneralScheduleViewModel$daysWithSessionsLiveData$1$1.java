package com.quaderel.app.ui.event.agenda.generalschedule;

import agendadays.DayWithSessions;

import java.util.List;

import kotlin.Unit;

/**
 * GeneralScheduleViewModel's step run on each emission of the chosen component's days with
 * sessions: {@link DaysWithSessionsObserver} (chooses the day and builds the path and place filters).
 */
public final class GeneralScheduleViewModel$daysWithSessionsLiveData$1$1 implements lambdas.Callback {
    public final GeneralScheduleViewModel viewModel;
    private final DaysWithSessionsObserver step;

    public GeneralScheduleViewModel$daysWithSessionsLiveData$1$1(GeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        this.step = new DaysWithSessionsObserver(viewModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        // The day's lists read the days from the live data, so it holds them before the step
        // chooses the day (else the lists of the first show are built from no days, empty).
        viewModel.daysWithSessionsLiveData.l(value);
        step.invoke((List<DayWithSessions>) value);
        return Unit.INSTANCE;
    }
}
