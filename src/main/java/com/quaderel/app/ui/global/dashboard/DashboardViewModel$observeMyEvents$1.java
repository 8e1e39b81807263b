package com.quaderel.app.ui.global.dashboard;

import callbacks.Callback;

import java.util.List;

/**
 * The step that observeMyEvents hands each list of my events to: MyEventsObserver under the name
 * the view model calls it by (it posts MyEventsLoaded).
 */
final class DashboardViewModel$observeMyEvents$1 implements Callback {

    private final MyEventsObserver observer;

    DashboardViewModel$observeMyEvents$1(DashboardViewModel viewModel) {
        this.observer = new MyEventsObserver(viewModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object events) {
        observer.invoke((List) events);
        return kotlin.Unit.INSTANCE;
    }
}
