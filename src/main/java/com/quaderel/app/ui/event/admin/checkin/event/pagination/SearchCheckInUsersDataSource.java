package com.quaderel.app.ui.event.admin.checkin.event.pagination;

import checkinsearch.CheckInUsersSearchBody;

import app.search.CheckInUserResult;
import app.search.ListItem;

import com.quaderel.data.rest.RestClient;

import ds.r;

import f1.n_2;

import gs.a_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import mt.l_2;

import qr.b_2;

import rxadapters.RxLambdaAdapter;

import app.usecases.RestDomainSyncUseCase;

public final class SearchCheckInUsersDataSource extends n_2 {
    public final RestDomainSyncUseCase searchUseCase;
    public final CheckInUsersSearchBody domainBody;
    public final a_2 compositeDisposable;
    public final l_2 onErrorCallback;

    public SearchCheckInUsersDataSource(RestDomainSyncUseCase _searchEventCheckInUsersUseCase, CheckInUsersSearchBody _domainBody, a_2 _compositeDisposable, l_2 _onErrorCallback) {
        super();
        b_2.i(_searchEventCheckInUsersUseCase, "_searchEventCheckInUsersUseCase");
        b_2.i(_domainBody, "_domainBody");
        b_2.i(_compositeDisposable, "_compositeDisposable");
        b_2.i(_onErrorCallback, "_onErrorCallback");
        this.searchUseCase = _searchEventCheckInUsersUseCase;
        this.domainBody = _domainBody;
        this.compositeDisposable = _compositeDisposable;
        this.onErrorCallback = _onErrorCallback;
    }

    @Override
    public final void n(j0.a_2 params, f1.l_2 callback) {
        RestDomainSyncUseCase searchUseCase = this.searchUseCase;
        CheckInUsersSearchBody domainBody = this.domainBody;
        // This null check is labelled "argument" rather than with the field name.
        b_2.i(domainBody, "argument");
        e_2 paginationResponse = searchUseCase.applySchedulers(((RestClient) searchUseCase.restClient).searchEventCheckInUsers(domainBody));
        SearchCheckInUsersDataSource$loadInitial$1 toPage = SearchCheckInUsersDataSource$loadInitial$1.a;
        RxLambdaAdapter pagination = new RxLambdaAdapter(8, toPage);
        // The raw search response is mapped to a page before it reaches the paging callbacks.
        r dataSource = new c_2(paginationResponse, pagination, 2);
        SearchCheckInUsersDataSource$loadInitial$2 onNext = new SearchCheckInUsersDataSource$loadInitial$2(this, callback);
        RxLambdaAdapter onNextConsumer = new RxLambdaAdapter(9, onNext);
        SearchCheckInUsersDataSource$loadInitial$3 onError = new SearchCheckInUsersDataSource$loadInitial$3(this);
        RxLambdaAdapter onErrorConsumer = new RxLambdaAdapter(10, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNextConsumer, onErrorConsumer);
        dataSource.f(observer);
        // Each subscription is added to the shared composite so it is disposed together with the
        // owner of that composite.
        this.compositeDisposable.a(observer);
    }

    @Override
    public final void l(e.l_2 params, b3.h_2 callback) {
        // continue the search after the key of the last loaded page
        String afterKey = (String) params.c;
        CheckInUsersSearchBody domainBody = this.domainBody;
        // This writes into the shared body object, so the after key persists on it for every later
        // request made with it.
        domainBody.afterKey = afterKey;
        RestDomainSyncUseCase searchUseCase = this.searchUseCase;
        e_2 paginationResponse = searchUseCase.applySchedulers(((RestClient) searchUseCase.restClient).searchEventCheckInUsers(domainBody));
        SearchCheckInUsersDataSource$loadAfter$1 toPage = SearchCheckInUsersDataSource$loadAfter$1.a;
        RxLambdaAdapter pagination = new RxLambdaAdapter(5, toPage);
        r dataSource = new c_2(paginationResponse, pagination, 2);
        SearchCheckInUsersDataSource$loadAfter$2 onNext = new SearchCheckInUsersDataSource$loadAfter$2(this, callback);
        RxLambdaAdapter onNextConsumer = new RxLambdaAdapter(6, onNext);
        SearchCheckInUsersDataSource$loadAfter$3 onError = new SearchCheckInUsersDataSource$loadAfter$3(this);
        RxLambdaAdapter onErrorConsumer = new RxLambdaAdapter(7, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNextConsumer, onErrorConsumer);
        dataSource.f(observer);
        this.compositeDisposable.a(observer);
    }

    @Override
    public final Object k(Object item) {
        ListItem listItem = (ListItem) item;
        b_2.i(listItem, "item");
        return ((CheckInUserResult) listItem).user.getId();
    }

    /**
     * Loading before the first page is intentionally empty, so the list only pages forward.
     */
    @Override
    public final void m(e.l_2 params, b3.h_2 callback) {
    }
}
