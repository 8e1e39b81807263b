package com.quaderel.app.ui.event.pelravan.person.pagination;

import pelravan.meeting.ResultLambdaAdapter;

import attendees.SearchComponentUsersUseCase;

import app.attendees.domain.SearchComponentAttendeesDomainBody;

import com.quaderel.data.rest.RestApiManager;

import ds.r;

import f1.n_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import mt.l_2;

import qr.b_2;

import app.search.ListItem;
import app.search.PersonResult;

/**
 * Paged source of people search results for a component. Pages are keyed by the id of the last
 * loaded person.
 */
public final class SearchComponentUsersDataSource extends n_2 {
    public final SearchComponentUsersUseCase searchUseCase;
    public final SearchComponentAttendeesDomainBody searchBody;
    public final gs.a_2 disposables;
    /**
     * Called from the error handlers of both the initial and the next-page load.
     */
    public final l_2 onErrorCallback;

    public SearchComponentUsersDataSource(SearchComponentUsersUseCase _useCase, SearchComponentAttendeesDomainBody _domainBody, gs.a_2 _compositeDisposable, l_2 _onErrorCallback) {
        super();
        b_2.i(_useCase, "_useCase");
        b_2.i(_domainBody, "_domainBody");
        b_2.i(_compositeDisposable, "_compositeDisposable");
        b_2.i(_onErrorCallback, "_onErrorCallback");
        searchUseCase = _useCase;
        searchBody = _domainBody;
        disposables = _compositeDisposable;
        onErrorCallback = _onErrorCallback;
    }

    @Override
    public final Object k(Object item) {
        ListItem it = (ListItem) item;
        b_2.i(it, "item");
        return ((PersonResult) it).person.getId();
    }

    @Override
    public final void n(j0.a_2 params, f1.l_2 callback) {
        SearchComponentUsersUseCase useCase = searchUseCase;
        useCase.getClass();
        SearchComponentAttendeesDomainBody domainBody = searchBody;
        b_2.i(domainBody, "domainBody");
        e_2 request = useCase.execute(((RestApiManager) useCase.restApiManager).searchAttendeesFromComponent(domainBody));
        // Maps the raw search result to list items before the success callback hands them to the
        // pager.
        r pagedResult = new c_2(request, new ResultLambdaAdapter(11, new SearchComponentUsersDataSource$loadInitial$1(this)), 2);
        SearchComponentUsersDataSource$loadInitial$2 onSuccess = new SearchComponentUsersDataSource$loadInitial$2(this, callback);
        ResultLambdaAdapter successAdapter = new ResultLambdaAdapter(12, onSuccess);
        SearchComponentUsersDataSource$loadInitial$3 onError = new SearchComponentUsersDataSource$loadInitial$3(this);
        ResultLambdaAdapter errorAdapter = new ResultLambdaAdapter(13, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<Object>(successAdapter, errorAdapter);

        pagedResult.f(observer);
        // Adding to the shared composite lets its owner cancel all loads at once.
        disposables.a(observer);
    }

    @Override
    public final void l(e.l_2 params, b3.h_2 callback) {
        // the next page starts after the key of the last loaded item
        searchBody.maxId = (String) params.c;
        SearchComponentUsersUseCase useCase = searchUseCase;
        SearchComponentAttendeesDomainBody domainBody = searchBody;
        useCase.getClass();
        e_2 request = useCase.execute(((RestApiManager) useCase.restApiManager).searchAttendeesFromComponent(domainBody));

        r pagedResult = new c_2(
                request,
                new ResultLambdaAdapter(8, new SearchComponentUsersDataSource$loadAfter$1(this)),
                2);

        ResultLambdaAdapter successAdapter = new ResultLambdaAdapter(9, new SearchComponentUsersDataSource$loadAfter$2(this, callback));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<Object>(successAdapter, new ResultLambdaAdapter(
                10,
                new SearchComponentUsersDataSource$loadAfter$3(this)));

        pagedResult.f(observer);
        disposables.a(observer);
    }

    @Override
    public final void m(e.l_2 params, b3.h_2 callback) {
    }
}
