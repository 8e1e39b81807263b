package com.quaderel.app.ui.global.search.pagination.events;

import checks.NullChecks;

import com.quaderel.data.rest.RestApiManager;

import disposables.DisposableBag;

import usecases.RestSyncUseCase;

import functions.Callback;

import initialparams.InitialLoadParams;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import paging.InitialLoadCallback;
import paging.KeyedPagingSource;

import pagingparams.LoadParams;

import reactive.SingleTask;

import app.search.EventResult;
import app.search.FunctionWrapper;
import app.search.ListItem;

import events.SearchEventsDomainBody;

import viewhelpers.ViewUtils;

/**
 * Event search is a single page: only the initial load fetches, and both directional loads are
 * empty.
 */
public final class EventSearchPaginationDataSource extends KeyedPagingSource {
    public final RestSyncUseCase searchForEventsUseCase;
    public final SearchEventsDomainBody searchArguments;
    public final DisposableBag compositeDisposable;
    public final Callback onErrorCallback;

    /**
     * Every argument is required; a null one fails before any field is assigned.
     */
    public EventSearchPaginationDataSource(RestSyncUseCase _searchForEventsUseCase, SearchEventsDomainBody _searchArguments, DisposableBag _compositeDisposable, Callback _onErrorCallback) {
        super();
        NullChecks.requireParameter(_searchForEventsUseCase, "_searchForEventsUseCase");
        NullChecks.requireParameter(_searchArguments, "_searchArguments");
        NullChecks.requireParameter(_compositeDisposable, "_compositeDisposable");
        NullChecks.requireParameter(_onErrorCallback, "_onErrorCallback");
        this.searchForEventsUseCase = _searchForEventsUseCase;
        this.searchArguments = _searchArguments;
        this.compositeDisposable = _compositeDisposable;
        this.onErrorCallback = _onErrorCallback;
    }

    @Override
    public final void loadBefore(LoadParams loadParams, ViewUtils callback) {
    }

    @Override
    public final void loadInitial(InitialLoadParams loadParams, InitialLoadCallback callback) {
        RestSyncUseCase useCase = this.searchForEventsUseCase;
        // The request goes through the use case's prepare step rather than being subscribed to
        // directly.
        e_2 request = useCase.prepare(((RestApiManager) useCase.api).searchForEvents(this.searchArguments));
        // Maps the raw search response before it reaches the observer
        SingleTask mapped = new c_2(request, new FunctionWrapper(15, new EventSearchPaginationDataSource$loadInitial$1()), 2);
        // The success handler receives the mapped value, not the raw response.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new FunctionWrapper(16, new EventSearchPaginationDataSource$loadInitial$2(this, callback)), new FunctionWrapper(17, new EventSearchPaginationDataSource$loadInitial$3(this)));
        mapped.subscribe(observer);
        // Tracked in the bag so a pending request can be disposed with its owner.
        this.compositeDisposable.add(observer);
    }

    /**
     * Empty on purpose: no further pages are ever requested, so any results beyond the first
     * response are not shown.
     */
    @Override
    public final void loadAfter(LoadParams loadParams, ViewUtils callback) {
    }

    @Override
    public final Object getKey(Object item) {
        NullChecks.requireParameter((ListItem) item, "item");
        // Assumes every item is an EventResult; other ListItem types make the cast throw.
        return ((EventResult) item).event.id;
    }
}
