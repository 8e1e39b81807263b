/*
 * Backs a search screen: it holds the use cases and storage each search needs, turns a stream of
 * query strings into searchResults and searchTags, and reports failures to errorHandler.
 * observeSearch stores the SearchConfig and subscribes to the queries on the Android main thread.
 * searchResults and searchTags are both derived from the same resultsMediator object through
 * SearchResultsFunction kinds 0 and 1. Subscriptions go to disposables.a, and onCleared calls
 * disposables.c. matchesQuery is the text filter for agenda sessions.
 */
package app.search;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import agenda.domain.AgendaSessionDomainModel;
import app.base.networkobserver.NetworkErrorLiveData;
import app.functional.GetMyScheduleUseCase;
import app.functional.GetSessionsFromDbUseCase;
import app.norrovik.GetNorroVikCachedUseCase;
import app.usecases.RestDomainSyncUseCase;
import attendees.SearchAttendeesUseCase;
import attendees.SearchComponentUsersUseCase;
import jalvetec.ObserveJalveTecUseCase;
import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.app.ui.global.search.SearchResultsFunction;
import com.quaderel.domain.agenda.AgendaTagDomainModel;
import bravano.SearchBravanoUseCase;
import f1.s_2;
import friends.SearchFriendsUseCase;
import partners.SearchPartnersUseCase;
import qr.b_2;
import resources.SearchResourcesUseCase;
import speakers.SearchSpeakersUseCase;
import storage.StorageRepository;
import tickets.SearchTicketReservationsUseCase;
import usecases.EventsFetchUseCase;
import usecases.RestSyncUseCase;
import venues.SearchVenuesUseCase;

/**
 * All dependencies arrive through the one constructor and are stored unchanged; searchConfig is
 * the only field assigned after construction.
 */
public final class SearchViewModel extends ViewModel {
    public final Context context;
    public final StorageRepository storageRepository;
    public final RestSyncUseCase searchForEventsUseCase;
    public final EventsFetchUseCase observeMyEventsUseCase;
    public final SearchFriendsUseCase searchFriendsUseCase;
    public final SearchAttendeesUseCase searchAttendeesUseCase;
    public final GetMyScheduleUseCase getMyScheduleUseCase;
    public final GetSessionsFromDbUseCase getSessionsFromDbUseCase;
    public final ObserveJalveTecUseCase searchJalveTecUseCase;
    public final SearchSpeakersUseCase searchSpeakersUseCase;
    public final SearchVenuesUseCase searchVenuesUseCase;
    public final SearchResourcesUseCase searchResourcesUseCase;
    public final SearchBravanoUseCase searchBravanoUseCase;
    public final GetNorroVikCachedUseCase searchMapLocationsUseCase;
    public final SearchTicketReservationsUseCase searchTicketReservationsUseCase;
    public final RestDomainSyncUseCase searchCheckInUsersUseCase;
    /**
     * Failures from observeSearch and doOnError land here through logSearchError.
     */
    public final NetworkErrorLiveData errorHandler;
    public final disposable.DisposableBag disposables;
    /**
     * Shared source of searchResults and searchTags; both are built from this one object in the
     * constructor.
     */
    public final j0_2 resultsMediator;
    /**
     * Null until observeSearch assigns it, and replaced on each later call.
     */
    public SearchConfig searchConfig;
    public final h0_2 searchResults;
    public final h0_2 searchTags;
    /**
     * Fixed at construction from the builder values set there, and never rebuilt.
     */
    public final s_2 pagingConfig;
    public final h0_2 loadingState = new h0_2(1);
    public final SearchComponentUsersUseCase searchComponentAttendeesUseCase;
    public final SearchPartnersUseCase searchPartnersUseCase;

    public SearchViewModel(Context _context, StorageRepository _storageRepository, RestSyncUseCase _searchForEventsUseCase, EventsFetchUseCase _observeMyEventsUseCase, SearchFriendsUseCase _searchFriendsUseCase, SearchAttendeesUseCase _searchAttendeesUseCase, GetMyScheduleUseCase _getMyScheduleUseCase, GetSessionsFromDbUseCase _getSessionsFromCurrentEventFromDBUseCase, ObserveJalveTecUseCase _searchJalveTecInComponentUseCase, SearchSpeakersUseCase _searchSpeakersUseCase, SearchVenuesUseCase _searchVenuesUseCase, SearchResourcesUseCase _searchResourcesUseCase, SearchBravanoUseCase _searchBravanoByPhraseUseCase, GetNorroVikCachedUseCase _searchInteractiveMapLocationsUseCase, SearchTicketReservationsUseCase _searchTicketReservationsUseCase, RestDomainSyncUseCase _searchEventCheckInUsersUseCase, SearchComponentUsersUseCase _searchComponentAttendeesUseCase, SearchPartnersUseCase _searchPartnersFromComponentUseCase) {
        // Each dependency is passed to b_2.i with its parameter name before anything is stored.
        b_2.i(_context, "_context");
        b_2.i(_storageRepository, "_storageRepository");
        b_2.i(_searchForEventsUseCase, "_searchForEventsUseCase");
        b_2.i(_observeMyEventsUseCase, "_observeMyEventsUseCase");
        b_2.i(_searchFriendsUseCase, "_searchFriendsUseCase");
        b_2.i(_searchAttendeesUseCase, "_searchAttendeesUseCase");
        b_2.i(_getMyScheduleUseCase, "_getMyScheduleUseCase");
        b_2.i(_getSessionsFromCurrentEventFromDBUseCase, "_getSessionsFromCurrentEventFromDBUseCase");
        b_2.i(_searchJalveTecInComponentUseCase, "_searchJalveTecInComponentUseCase");
        b_2.i(_searchSpeakersUseCase, "_searchSpeakersUseCase");
        b_2.i(_searchVenuesUseCase, "_searchVenuesUseCase");
        b_2.i(_searchResourcesUseCase, "_searchResourcesUseCase");
        b_2.i(_searchBravanoByPhraseUseCase, "_searchBravanoByPhraseUseCase");
        b_2.i(_searchInteractiveMapLocationsUseCase, "_searchInteractiveMapLocationsUseCase");
        b_2.i(_searchTicketReservationsUseCase, "_searchTicketReservationsUseCase");
        b_2.i(_searchEventCheckInUsersUseCase, "_searchEventCheckInUsersUseCase");
        b_2.i(_searchComponentAttendeesUseCase, "_searchComponentAttendeesUseCase");
        b_2.i(_searchPartnersFromComponentUseCase, "_searchPartnersFromComponentUseCase");
        this.context = _context;
        this.storageRepository = _storageRepository;
        this.searchForEventsUseCase = _searchForEventsUseCase;
        this.observeMyEventsUseCase = _observeMyEventsUseCase;
        this.searchFriendsUseCase = _searchFriendsUseCase;
        this.searchAttendeesUseCase = _searchAttendeesUseCase;
        this.getMyScheduleUseCase = _getMyScheduleUseCase;
        this.getSessionsFromDbUseCase = _getSessionsFromCurrentEventFromDBUseCase;
        this.searchJalveTecUseCase = _searchJalveTecInComponentUseCase;
        this.searchSpeakersUseCase = _searchSpeakersUseCase;
        this.searchVenuesUseCase = _searchVenuesUseCase;
        this.searchResourcesUseCase = _searchResourcesUseCase;
        this.searchBravanoUseCase = _searchBravanoByPhraseUseCase;
        this.searchMapLocationsUseCase = _searchInteractiveMapLocationsUseCase;
        this.searchTicketReservationsUseCase = _searchTicketReservationsUseCase;
        this.searchCheckInUsersUseCase = _searchEventCheckInUsersUseCase;
        this.searchComponentAttendeesUseCase = _searchComponentAttendeesUseCase;
        this.searchPartnersUseCase = _searchPartnersFromComponentUseCase;
        this.disposables = new disposable.DisposableBag(0);
        // The builder gets c false, d 10 and b(10) before a() produces the value kept in
        // pagingConfig.
        s_2 builder = new s_2();
        builder.c = false;
        builder.d = 10;
        builder.b(10);
        this.pagingConfig = builder.a();
        this.errorHandler = new NetworkErrorLiveData();
        j0_2 mediatorLiveData = new j0_2();
        this.resultsMediator = mediatorLiveData;
        // SearchResultsFunction receives this only after every dependency field is set. Kind 0
        // feeds searchResults and kind 1 (next line) feeds searchTags, both from the same
        // mediator.
        this.searchResults = mr.a_2.b0(mediatorLiveData, new SearchResultsFunction(this, 0));
        this.searchTags = mr.a_2.b0(mediatorLiveData, new SearchResultsFunction(this, 1));
    }

    /**
     * Takes the view model as a parameter, as the subscriber in observeSearch and doOnError call
     * it, and forwards the error to NetworkErrorLiveData.reportError with that view model's
     * errorHandler.
     */
    public static final void logSearchError(SearchViewModel searchViewModel, Throwable error) {
        NetworkErrorLiveData.reportError(searchViewModel.errorHandler, error);
    }

    /** True when the session's description, name or place tag contains the query. */
    public static final boolean matchesQuery(SearchViewModel searchViewModel, AgendaSessionDomainModel agendaSessionDomainModel, String query) {
        // The fields are lowercased but query is not, and contains runs with ignoreCase false, so
        // the query must already be lowercase: "hall" matches a tag named "Main Hall", but "Hall"
        // never does.
        boolean matches;
        searchViewModel.getClass();
        AgendaTagDomainModel agendaTagDomainModel = agendaSessionDomainModel.placeTag;
        String name = agendaSessionDomainModel.name;
        String description = agendaSessionDomainModel.description;
        // With a place tag all three texts are checked; without one, only description and name.
        // Example: description "Opening talk", name "Day 1", tag "Main Hall" and query "hall"
        // match only on the tag, giving true, while the same session without a tag gives false.
        if (agendaTagDomainModel != null) {
            // toLowerCase uses the default locale, and a null description or name throws
            // NullPointerException here.
            String lowerDescription = description.toLowerCase();
            b_2.h(lowerDescription, "this as java.lang.String).toLowerCase()");
            // The non-short-circuit | runs every contains call even after a match; the result is
            // the same as with ||.
            matches = kotlin.text.StringsKt.contains(lowerDescription, query, false) | kotlin.text.StringsKt.contains(name.toLowerCase(), query, false);
            AgendaTagDomainModel placeTag = agendaSessionDomainModel.placeTag;
            // placeTag is read again from the session after the null check above.
            b_2.f(placeTag);
            String lowerTagName = placeTag.name.toLowerCase();
            b_2.h(lowerTagName, "this as java.lang.String).toLowerCase()");
            if (kotlin.text.StringsKt.contains(lowerTagName, query, false) | matches) {
                return true;
            }
            return false;
        }
        String lowerDescription = description.toLowerCase();
        b_2.h(lowerDescription, "this as java.lang.String).toLowerCase()");
        boolean contains = kotlin.text.StringsKt.contains(lowerDescription, query, false);
        String lowerName = name.toLowerCase();
        b_2.h(lowerName, "this as java.lang.String).toLowerCase()");
        return contains | kotlin.text.StringsKt.contains(lowerName, query, false);
    }

    /** A paged search's failure, as the paging steps hand it on (logSearchError). */
    public final void doOnError(Throwable error) {
        logSearchError(this, error);
    }

    /** matchesQuery for this view model, as the session filter steps call it. */
    public final boolean matchesQuery(AgendaSessionDomainModel session, String query) {
        return matchesQuery(this, session, query);
    }

    /**
     * Called by androidx when the view model is no longer used. Apart from the a call in
     * observeSearch, this is the only call on disposables.
     */
    @Override
    public final void onCleared() {
        this.disposables.c();
    }

    /**
     * Runs a search for each query that [queries] emits, with the results for [config]: a query
     * that differs from the last one and is not blank raises the loading flag and becomes the query
     * that searchResults and searchTags answer (SearchViewModelObserveSearch1).
     */
    public final void observeSearch(io.reactivex.Observable<String> queries, SearchConfig config) {
        // Stored before subscribing, so the first query handled already sees the new config.
        this.searchConfig = config;
        // Gets this view model and handles each query.
        com.quaderel.app.ui.global.search.SearchViewModelObserveSearch1 onQuery = new com.quaderel.app.ui.global.search.SearchViewModelObserveSearch1(this);
        // observeOn moves handling onto the Android main thread. An error goes to logSearchError
        // and, as with any RxJava Observable, ends that subscription, so later queries from the
        // same source are not handled. Each call adds one more subscription, and this method
        // disposes none.
        this.disposables.a(queries.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onQuery::invoke, error -> logSearchError(this, error)));
    }

    /** The open event's colours (null without an event). */
    public final com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors() {
        // Throws ClassCastException unless storageRepository is a PreferencesStorage;
        // getCurrentEventTimezone makes the same cast.
        return ((app.storage2.PreferencesStorage) this.storageRepository).getCurrentEventColors();
    }

    /** The open event's time zone (null without an event). */
    public final String getCurrentEventTimezone() {
        return ((app.storage2.PreferencesStorage) this.storageRepository).getCurrentEventTimezone();
    }
}
