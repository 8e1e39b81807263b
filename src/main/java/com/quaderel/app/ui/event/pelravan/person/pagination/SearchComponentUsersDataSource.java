/*
 * Pages through the attendees of a component that match a search, using a single
 * SearchComponentAttendeesDomainBody. Each item's key is its person's id. The initial load sends
 * the body as it stands, and each later load first copies the key it is given into the body's
 * maxId. Every request is mapped by a person mapper and handed to success and error callbacks that
 * hold this data source. Their observers are added to the caller's disposables, so the caller owns
 * disposal.
 */
package com.quaderel.app.ui.event.pelravan.person.pagination;

import rxadapters.RxLambdaAdapter;

import attendees.SearchComponentUsersUseCase;

import app.attendees.domain.SearchComponentAttendeesDomainBody;

import com.quaderel.data.rest.RestApiManager;

import ds.r;

import f1.n_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import kotlin.jvm.functions.Function1;

import qr.b_2;

import app.search.ListItem;
import app.search.PersonResult;

public final class SearchComponentUsersDataSource extends n_2 {
    public final SearchComponentUsersUseCase searchUseCase;
    public final SearchComponentAttendeesDomainBody searchBody;
    public final gs.a_2 disposables;
    /**
     * Error handler supplied by the caller; required non-null by the constructor.
     */
    public final Function1<? super Throwable, kotlin.Unit> onErrorCallback;

    public SearchComponentUsersDataSource(SearchComponentUsersUseCase _useCase, SearchComponentAttendeesDomainBody _domainBody, gs.a_2 _compositeDisposable, Function1<? super Throwable, kotlin.Unit> _onErrorCallback) {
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
        e_2 request = useCase.execute(((repositories.AttendeesRepository) useCase.repository).searchComponentAttendees(domainBody));
        r pagedResult = new c_2(request, new RxLambdaAdapter(11, new LoadInitialPersonMapper(this)), 2);
        LoadInitialSuccessCallback onSuccess = new LoadInitialSuccessCallback(this, callback);
        RxLambdaAdapter successAdapter = new RxLambdaAdapter(12, onSuccess);
        LoadInitialErrorCallback onError = new LoadInitialErrorCallback(this);
        RxLambdaAdapter errorAdapter = new RxLambdaAdapter(13, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<Object>(successAdapter, errorAdapter);

        pagedResult.f(observer);
        // Adding the observer to the shared disposables lets the owner cancel this request
        // together with its others.
        disposables.a(observer);
    }

    @Override
    public final void l(e.l_2 params, b3.h_2 callback) {
        // the next page starts after the key of the last loaded item
        searchBody.maxId = (String) params.c;
        SearchComponentUsersUseCase useCase = searchUseCase;
        SearchComponentAttendeesDomainBody domainBody = searchBody;
        useCase.getClass();
        e_2 request = useCase.execute(((repositories.AttendeesRepository) useCase.repository).searchComponentAttendees(domainBody));

        r pagedResult = new c_2(
                request,
                new RxLambdaAdapter(8, new LoadAfterPersonMapper(this)),
                2);

        RxLambdaAdapter successAdapter = new RxLambdaAdapter(9, new LoadAfterSuccessCallback(this, callback));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<Object>(successAdapter, new RxLambdaAdapter(
                10,
                new LoadAfterErrorCallback(this)));

        pagedResult.f(observer);
        // The load-after observer is tracked the same way as the initial one.
        disposables.a(observer);
    }

    @Override
    public final void m(e.l_2 params, b3.h_2 callback) {
    }
}
