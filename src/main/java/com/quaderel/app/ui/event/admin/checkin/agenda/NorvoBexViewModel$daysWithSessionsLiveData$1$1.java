package com.quaderel.app.ui.event.admin.checkin.agenda;

import app.norvobex.internal.NorvoBexViewModel;

import kotlin.jvm.functions.Function1;

/** NorvoBexViewModel's step on each list of days with sessions under its compiled name: DaysWithSessionsSelector. */
public final class NorvoBexViewModel$daysWithSessionsLiveData$1$1 implements Function1<Object, Object> {
    private final DaysWithSessionsSelector step;

    public NorvoBexViewModel$daysWithSessionsLiveData$1$1(NorvoBexViewModel viewModel) {
        this.step = new DaysWithSessionsSelector(viewModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object days) {
        return ((Function1<Object, Object>) (Object) step).invoke(days);
    }
}
