/*
 * Loads one page of event search results for a paged list. loadInitial asks the use case's
 * repository, cast to RestApiManager, for events matching the stored arguments. It runs that
 * request through the use case's prepare step and a mapping step. It then subscribes an observer
 * whose success handler gets the paging callback and whose error handler gets this source.
 * loadBefore and loadAfter are empty, so the list holds only that first page.
 */
package com.quaderel.app.ui.global.search.pagination.events;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.data.rest.RestApiManager;

import disposable.DisposableBag;

import usecases.RestSyncUseCase;

import kotlin.jvm.functions.Function1;

import androidx.paging.ItemKeyedDataSource.LoadInitialParams;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import paging.InitialLoadCallback;
import paging.KeyedPagingSource;

import androidx.paging.ItemKeyedDataSource.LoadParams;

import androidx.paging.ItemKeyedDataSource.LoadCallback;

import app.search.EventResult;
import rxadapters.RxLambdaAdapter;
import app.search.ListItem;

import events.SearchEventsDomainBody;

import viewhelpers.ViewUtils;

public final class EventSearchPaginationDataSource extends KeyedPagingSource {
    public final RestSyncUseCase searchForEventsUseCase;
    public final SearchEventsDomainBody searchArguments;
    public final DisposableBag compositeDisposable;
    public final Function1<? super Throwable, kotlin.Unit> onErrorCallback;

    public EventSearchPaginationDataSource(RestSyncUseCase _searchForEventsUseCase, SearchEventsDomainBody _searchArguments, DisposableBag _compositeDisposable, Function1<? super Throwable, kotlin.Unit> _onErrorCallback) {
        super();
        Intrinsics.checkNotNullParameter(_searchForEventsUseCase, "_searchForEventsUseCase");
        Intrinsics.checkNotNullParameter(_searchArguments, "_searchArguments");
        Intrinsics.checkNotNullParameter(_compositeDisposable, "_compositeDisposable");
        Intrinsics.checkNotNullParameter(_onErrorCallback, "_onErrorCallback");
        this.searchForEventsUseCase = _searchForEventsUseCase;
        this.searchArguments = _searchArguments;
        this.compositeDisposable = _compositeDisposable;
        this.onErrorCallback = _onErrorCallback;
    }

    @Override
    public final void loadBefore(LoadParams loadParams, LoadCallback callback) {
    }

    @Override
    public final void loadInitial(LoadInitialParams loadParams, LoadInitialCallback callback) {
        RestSyncUseCase useCase = this.searchForEventsUseCase;
        // If the use case's repository is not a RestApiManager, this cast throws
        // ClassCastException before any request is made.
        e_2 request = useCase.prepare(((RestApiManager) useCase.restDomainRepository).searchForEvents(this.searchArguments));
        // Maps the raw search response before it reaches the observer
        c_2 mapped = new c_2(request, new RxLambdaAdapter(15, new EventSearchLoadInitialMapper()), 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new RxLambdaAdapter(16, new EventSearchLoadInitialSuccess(callback)), new RxLambdaAdapter(17, new EventSearchLoadInitialError(this)));
        mapped.subscribe(observer);
        // The observer joins the shared DisposableBag after subscribing, so disposing the bag also
        // ends this search.
        this.compositeDisposable.add(observer);
    }

    @Override
    public final void loadAfter(LoadParams loadParams, LoadCallback callback) {
    }

    @Override
    public final Object getKey(Object item) {
        Intrinsics.checkNotNullParameter((ListItem) item, "item");
        // Every row must be an EventResult for this cast. Its event id is the key, but with
        // loadAfter empty it never drives another load.
        return ((EventResult) item).event.id;
    }
}
