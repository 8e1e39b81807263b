/*
 * Loads check-in user search results page by page through the search use case. Each load calls
 * searchEventCheckInUsers on the ApiService behind the use case, applies the use case's
 * schedulers, maps the response with a page mapper and hands results and errors to callback
 * classes that receive this source. Every subscription is added to the shared compositeDisposable.
 * Later pages reuse the same body with an after key taken from the load params, and each row's key
 * is its user's id.
 */
package com.quaderel.app.ui.event.admin.checkin.event.pagination;

import checkin.SearchCheckInUsersDomainBody;

import app.search.CheckInUserResult;
import app.search.ListItem;

import app.wrappers.ApiService;

import ds.r;

import f1.n_2;

import gs.a_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import kotlin.jvm.functions.Function1;

import qr.b_2;

import rxadapters.RxLambdaAdapter;

import app.usecases.RestDomainSyncUseCase;

/**
 * The search body is final, so one source always queries with the same base filters.
 */
public final class SearchCheckInUsersDataSource extends n_2 {
    public final RestDomainSyncUseCase searchUseCase;
    public final SearchCheckInUsersDomainBody domainBody;
    public final a_2 compositeDisposable;
    public final Function1<? super Throwable, kotlin.Unit> onErrorCallback;

    /**
     * Each argument is passed to b_2.i with its parameter name before being stored.
     */
    public SearchCheckInUsersDataSource(RestDomainSyncUseCase _searchEventCheckInUsersUseCase, SearchCheckInUsersDomainBody _domainBody, a_2 _compositeDisposable, Function1<? super Throwable, kotlin.Unit> _onErrorCallback) {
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
        SearchCheckInUsersDomainBody domainBody = this.domainBody;
        b_2.i(domainBody, "argument");
        // Sends the body as given, with no after key, and maps the response with
        // LoadInitialMapper.
        e_2 paginationResponse = searchUseCase.applySchedulers(((ApiService) searchUseCase.restDomainRepository).searchEventCheckInUsers(domainBody));
        LoadInitialMapper toPage = LoadInitialMapper.INSTANCE;
        RxLambdaAdapter pagination = new RxLambdaAdapter(8, toPage);
        r dataSource = new c_2(paginationResponse, pagination, 2);
        // The success callback receives the paging callback passed into this method along with
        // this source.
        LoadInitialSuccessCallback onNext = new LoadInitialSuccessCallback(this, callback);
        RxLambdaAdapter onNextConsumer = new RxLambdaAdapter(9, onNext);
        LoadInitialErrorCallback onError = new LoadInitialErrorCallback(this);
        RxLambdaAdapter onErrorConsumer = new RxLambdaAdapter(10, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNextConsumer, onErrorConsumer);
        dataSource.f(observer);
        // Kept in the compositeDisposable supplied by the creator of this source.
        this.compositeDisposable.a(observer);
    }

    @Override
    public final void l(e.l_2 params, b3.h_2 callback) {
        // continue the search after the key of the last loaded page
        String afterKey = (String) params.c;
        SearchCheckInUsersDomainBody domainBody = checkin.SearchCheckInUsersDomainBodyKt.after(this.domainBody, afterKey);
        // A copy of the body with the after key; the body the source was made with stays as it was.
        RestDomainSyncUseCase searchUseCase = this.searchUseCase;
        // Same request path as the first load, but with the after-key body and LoadAfterMapper.
        e_2 paginationResponse = searchUseCase.applySchedulers(((ApiService) searchUseCase.restDomainRepository).searchEventCheckInUsers(domainBody));
        LoadAfterMapper toPage = LoadAfterMapper.INSTANCE;
        RxLambdaAdapter pagination = new RxLambdaAdapter(5, toPage);
        r dataSource = new c_2(paginationResponse, pagination, 2);
        LoadAfterSuccessCallback onNext = new LoadAfterSuccessCallback(this, callback);
        RxLambdaAdapter onNextConsumer = new RxLambdaAdapter(6, onNext);
        LoadAfterErrorCallback onError = new LoadAfterErrorCallback(this);
        RxLambdaAdapter onErrorConsumer = new RxLambdaAdapter(7, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNextConsumer, onErrorConsumer);
        dataSource.f(observer);
        this.compositeDisposable.a(observer);
    }

    @Override
    public final Object k(Object item) {
        // The key is the user's id; an item that is not a CheckInUserResult throws
        // ClassCastException.
        ListItem listItem = (ListItem) item;
        b_2.i(listItem, "item");
        return ((CheckInUserResult) listItem).user.getId();
    }

    @Override
    public final void m(e.l_2 params, b3.h_2 callback) {
    }
}
