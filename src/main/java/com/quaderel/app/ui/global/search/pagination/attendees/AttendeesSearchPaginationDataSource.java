/*
 * Pages attendee search results forward by item key for a paged list. loadInitial runs the search
 * use case with the stored arguments. loadAfter runs it again with the same arguments plus the key
 * of the last loaded row. Each load subscribes one observer whose success and error handlers get
 * this source, then adds it to the shared DisposableBag so disposing the bag ends requests in
 * flight. wrapPersons turns a result page into PersonResult rows for the paging callback.
 */
package com.quaderel.app.ui.global.search.pagination.attendees;

import app.attendees.domain.SearchAttendeesDomainBody;

import attendees.SearchAttendeesUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.quaderel.domain.common.IPerson;

import disposable.DisposableBag;

import kotlin.jvm.functions.Function1;

import androidx.paging.ItemKeyedDataSource.LoadInitialParams;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;

import paging.InitialLoadCallback;
import paging.KeyedPagingSource;

import androidx.paging.ItemKeyedDataSource.LoadParams;

import rxadapters.RxLambdaAdapter;
import app.search.ListItem;
import app.search.PersonResult;

import com.quaderel.domain.event.model.PersonsSearchResult;

import viewhelpers.ViewUtils;

public final class AttendeesSearchPaginationDataSource extends KeyedPagingSource {

    public final SearchAttendeesUseCase searchAttendeesUseCase;
    /**
     * Event, session, query and page limit are reused unchanged by every load; only the cursor key
     * differs in loadAfter.
     */
    public final SearchAttendeesDomainBody searchArguments;
    public final DisposableBag compositeDisposable;
    public final Function1<? super Throwable, kotlin.Unit> onErrorCallback;

    public AttendeesSearchPaginationDataSource(SearchAttendeesUseCase _searchAttendeesUseCase, SearchAttendeesDomainBody _searchArguments, DisposableBag _compositeDisposable, Function1<? super Throwable, kotlin.Unit> _onErrorCallback) {
        super();
        Intrinsics.checkNotNullParameter(_searchAttendeesUseCase, "_searchAttendeesUseCase");
        Intrinsics.checkNotNullParameter(_searchArguments, "_searchArguments");
        Intrinsics.checkNotNullParameter(_compositeDisposable, "_compositeDisposable");
        Intrinsics.checkNotNullParameter(_onErrorCallback, "_onErrorCallback");
        this.searchAttendeesUseCase = _searchAttendeesUseCase;
        this.searchArguments = _searchArguments;
        this.compositeDisposable = _compositeDisposable;
        this.onErrorCallback = _onErrorCallback;
    }

    /**
     * Does nothing, so no rows before the first loaded one are ever delivered.
     */
    @Override
    public final void loadBefore(LoadParams loadParams, LoadCallback callback) {
    }

    @Override
    public final void loadInitial(LoadInitialParams loadParams, LoadInitialCallback callback) {
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new RxLambdaAdapter(13, new AttendeesSearchLoadInitialSuccess(this, callback)), new RxLambdaAdapter(14, new AttendeesSearchLoadInitialError(this)));
        // Subscribing starts the request; the observer is then added to the bag so it is disposed
        // with the other loads when the bag is cleared.
        this.searchAttendeesUseCase.execute(this.searchArguments).subscribe(observer);
        this.compositeDisposable.add(observer);
    }

    @Override
    public final void loadAfter(LoadParams loadParams, LoadCallback callback) {
        // Same search, continued from the key of the last loaded item
        SearchAttendeesDomainBody body = new SearchAttendeesDomainBody(this.searchArguments.eventId, this.searchArguments.sessionId, this.searchArguments.searchQuery, this.searchArguments.limit, (String) loadParams.key);
        // These handlers differ from loadInitial's because this callback takes a page after the
        // key rather than an initial page.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new RxLambdaAdapter(11, new AttendeesSearchLoadAfterSuccess(this, callback)), new RxLambdaAdapter(12, new AttendeesSearchLoadAfterError(this)));
        this.searchAttendeesUseCase.execute(body).subscribe(observer);
        this.compositeDisposable.add(observer);
    }

    @Override
    public final Object getKey(Object item) {
        Intrinsics.checkNotNullParameter((ListItem) item, "item");
        // The cast means every row given here must be a PersonResult. The returned person id comes
        // back as loadParams.key in loadAfter, where it is cast to String.
        return ((PersonResult) item).person.getId();
    }

    // Wraps the found persons as list items and hands them to the callback
    public static final void wrapPersons(AttendeesSearchPaginationDataSource dataSource, PersonsSearchResult result, LoadCallback callback) {
        Iterable<? extends IPerson> persons = result.getPersons();
        // collectionSizeOrDefault uses the real size when the persons are a Collection and 10
        // otherwise. For example, a list of 25 people gets exactly 25 slots.
        ArrayList<PersonResult> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(persons, 10));
        for (IPerson person : persons) {
            items.add(new PersonResult(person));
        }
        // An empty result still reaches the callback, as an empty list.
        callback.onResult(items);
    }

    /** The page of people found, as list rows handed to the paging callback (the load steps' call). */
    public final void wrapPersons(PersonsSearchResult result, LoadCallback callback) {
        wrapPersons(this, result, callback);
    }
}
