/*
 * Builds paged data sources for several searches and lists, with one kind fixed per factory. Each
 * constructor sets type and stores a use case, a request argument, a DisposableBag and an extra
 * value. create() switches on type, casts the stored objects back to the classes that constructor
 * accepted, and returns a new data source over them. Type 5, the friends search, is wrapped
 * through paging.KeyedPagingSource.of and receives disposables.composite() rather than the bag.
 * Type 2, events near a position, receives a List and locationDisposables where the other types
 * take the bag and a Function1.
 */
package app.ui.paging;

import attendees.SearchAttendeesUseCase;
import attendees.SearchComponentUsersUseCase;

import app.attendees.domain.SearchAttendeesDomainBody;
import app.attendees.domain.SearchComponentAttendeesDomainBody;

import kotlin.jvm.functions.Function1;

import app.usecases.RestDomainSyncUseCase;

import checkin.SearchCheckInUsersDomainBody;

import com.quaderel.app.ui.event.admin.checkin.event.pagination.SearchCheckInUsersDataSource;
import com.quaderel.app.ui.event.pelravan.person.pagination.SearchComponentUsersDataSource;
import com.quaderel.app.ui.global.dashboard.pagination.EventsByLocationDataSource;
import com.quaderel.app.ui.global.search.pagination.attendees.AttendeesSearchPaginationDataSource;
import com.quaderel.app.ui.global.search.pagination.events.EventSearchPaginationDataSource;
import com.quaderel.app.ui.global.search.pagination.friends.FriendsSearchPaginationDataSource;

import disposable.DisposableBag;

import usecases.RemoteEventsUseCase;
import usecases.RestSyncUseCase;

import events.SearchEventsDomainBody;

import friends.SearchFriendsUseCase;

import search.SearchArguments;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import pagingfactory.SourceFactory;

import pagingsource.PagedDataSource;

import usecase.BaseUseCase;

public final class PagingSourceFactory extends SourceFactory {

    // Selects which data source create() builds; set by the constructor used.
    public final int type;
    public final BaseUseCase useCase;
    public final Object argument;
    public final DisposableBag disposables;
    /**
     * A Function1 for types 0, 1, 3, 4 and 5, and a List for type 2. The casts in create() hold
     * only while type and constructor stay paired.
     */
    public final Object extra;

    /**
     * For type 2: the container of the view model that asked for the events near a position.
     */
    public gs.a_2 locationDisposables;

    /**
     * Type 2, the events near a position (longitude, latitude), after the events already known.
     */
    public PagingSourceFactory(
            RemoteEventsUseCase eventsGlobalUseCase,
            Pair requestType,
            List filters,
            gs.a_2 disposable) {
        // disposables stays null for this constructor. That causes no trouble in create(), because
        // case 2 reads only locationDisposables.
        type = 2;
        useCase = eventsGlobalUseCase;
        this.argument = requestType;
        disposables = null;
        extra = filters;
        locationDisposables = disposable;
    }

    public PagingSourceFactory(
            SearchFriendsUseCase searchFriendsUseCase,
            SearchArguments argument,
            DisposableBag compositeDisposable,
            Function1 mSearchTextPublishSubject) {
        // Type 5, the friends search; only its source is wrapped and given the bag's composite().
        type = 5;
        useCase = searchFriendsUseCase;
        this.argument = argument;
        disposables = compositeDisposable;
        extra = mSearchTextPublishSubject;
    }

    @Override
    public final PagedDataSource create() {
        // Each call builds a fresh source from the same stored objects. Type 2 reads the public
        // locationDisposables field at call time, so a later assignment to it reaches the next
        // source.
        int type = this.type;
        DisposableBag disposables = this.disposables;
        Object extra = this.extra;
        Object argument = this.argument;
        BaseUseCase useCase = this.useCase;
        switch (type) {
            case 0:
                return new SearchCheckInUsersDataSource(
                        (RestDomainSyncUseCase) useCase,
                        (SearchCheckInUsersDomainBody) argument,
                        disposables,
                        (Function1) extra);
            case 1:
                return new SearchComponentUsersDataSource(
                        (SearchComponentUsersUseCase) useCase,
                        (SearchComponentAttendeesDomainBody) argument,
                        disposables,
                        (Function1) extra);
            // This case ignores the disposables field.
            case 2:
                return new EventsByLocationDataSource(
                        (RemoteEventsUseCase) useCase,
                        (Pair) argument,
                        (List) extra,
                        locationDisposables);
            case 3:
                return new AttendeesSearchPaginationDataSource(
                        (SearchAttendeesUseCase) useCase,
                        (SearchAttendeesDomainBody) argument,
                        disposables,
                        (Function1) extra);
            case 4:
                return new EventSearchPaginationDataSource(
                        (RestSyncUseCase) useCase,
                        (SearchEventsDomainBody) argument,
                        disposables,
                        (Function1) extra);
            // Reached for type 5 and any other value. A null bag throws NullPointerException here,
            // because composite() is called on it.
            default:
                return paging.KeyedPagingSource.of(new FriendsSearchPaginationDataSource(
                        (SearchFriendsUseCase) useCase,
                        (SearchArguments) argument,
                        disposables.composite(),
                        (Function1) extra));
        }
    }

    public PagingSourceFactory(
            SearchAttendeesUseCase searchAttendeesUseCase,
            SearchAttendeesDomainBody argument,
            DisposableBag compositeDisposable,
            Function1 mSearchTextPublishSubject) {
        type = 3;
        useCase = searchAttendeesUseCase;
        this.argument = argument;
        disposables = compositeDisposable;
        extra = mSearchTextPublishSubject;
    }

    public PagingSourceFactory(
            SearchComponentUsersUseCase searchComponentUsersUseCase,
            SearchComponentAttendeesDomainBody argument,
            DisposableBag compositeDisposable,
            Function1 mSearchTextPublishSubject) {
        type = 1;
        useCase = searchComponentUsersUseCase;
        this.argument = argument;
        disposables = compositeDisposable;
        extra = mSearchTextPublishSubject;
    }

    public PagingSourceFactory(
            RemoteEventsUseCase getEventsNearYouUseCase,
            Pair argument,
            EmptyList eventList,
            DisposableBag compositeDisposable) {
        // The same bag is stored as both disposables and locationDisposables. This compiles, so
        // DisposableBag is assignable to gs.a_2. The EmptyList fills the List slot that the other
        // type-2 constructor fills with filters.
        type = 2;
        useCase = getEventsNearYouUseCase;
        this.argument = argument;
        extra = eventList;
        disposables = compositeDisposable;
        locationDisposables = compositeDisposable;
    }

    public PagingSourceFactory(
            RestSyncUseCase searchForEventsUseCase,
            SearchEventsDomainBody argument,
            DisposableBag compositeDisposable,
            Function1 mSearchTextPublishSubject) {
        // Type 4: event search, built on a RestSyncUseCase.
        type = 4;
        useCase = searchForEventsUseCase;
        this.argument = argument;
        disposables = compositeDisposable;
        extra = mSearchTextPublishSubject;
    }

    public PagingSourceFactory(
            RestDomainSyncUseCase restUseCase,
            SearchCheckInUsersDomainBody argument,
            DisposableBag compositeDisposable,
            Function1 mSearchTextPublishSubject) {
        // Type 0: check-in user search, built on a RestDomainSyncUseCase.
        type = 0;
        useCase = restUseCase;
        this.argument = argument;
        disposables = compositeDisposable;
        extra = mSearchTextPublishSubject;
    }
}
