/*
 * Builds paged data sources for dashboard events. Each create() call makes a fresh
 * DashboardEventsPaginationDataSource from the use case, page size, event list and disposable bag
 * fixed in the constructor, passes it to liveData and returns it.
 */
package app.dashboard.events;

import androidx.lifecycle.j0_2;

import paging.BaseFactory;

import datasource.Output;

import java.util.List;

import usecases.RemoteEventsSyncUseCase;

import disposables.DisposableBag;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.ui.global.dashboard.pagination.DashboardEventsPaginationDataSource;

public final class EventsDataSourceFactory extends BaseFactory {

    public final RemoteEventsSyncUseCase getEventsUseCase;
    public final int pageSize;
    public final List eventList;
    public final DisposableBag compositeDisposable;

    /**
     * Created once per factory, so every data source produced by create() is passed to this same
     * instance.
     */
    public final j0_2 liveData;

    public EventsDataSourceFactory(RemoteEventsSyncUseCase _getEventsUseCase, int _pageSize,
        List _eventList, DisposableBag _compositeDisposable) {
        // The use case, list and disposable bag are null-checked here; pageSize is an int and is
        // stored unchecked, so zero or negative values reach the data source as given.
        Intrinsics.checkNotNullParameter(_getEventsUseCase, "_getEventsUseCase");
        Intrinsics.checkNotNullParameter(_eventList, "_eventList");
        Intrinsics.checkNotNullParameter(_compositeDisposable, "_compositeDisposable");
        this.getEventsUseCase = _getEventsUseCase;
        this.pageSize = _pageSize;
        this.eventList = _eventList;
        this.compositeDisposable = _compositeDisposable;
        this.liveData = new j0_2();
    }

    @Override
    public final Output create() {
        // Every source from this factory is built from the same four stored references.
        DashboardEventsPaginationDataSource dashboardEventsPaginationDataSource = new DashboardEventsPaginationDataSource(this.getEventsUseCase, this.pageSize, this.eventList, this.compositeDisposable);
        this.liveData.i(dashboardEventsPaginationDataSource);
        return dashboardEventsPaginationDataSource;
    }
}
