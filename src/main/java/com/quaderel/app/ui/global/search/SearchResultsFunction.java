/*
 * Turns a search query string into LiveData of search results for a view model, choosing the data
 * source from the view model's current SearchConfig. The classId given at construction picks one
 * of two arms: arm 0 builds a reactive chain from a per-feature use case and storage call and
 * converts it to LiveData, while any other id builds a paged source through PagingSourceFactory
 * and the view model's paging config. Each call to apply reads the search config, use cases and
 * preferences from the view model afresh, so the view model must have its search config set before
 * the first query, and a config type not handled by the chosen arm yields null.
 */
package com.quaderel.app.ui.global.search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quaderel.app.ui.event.attendees.AttendeesSource;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;

import storage.StorageRepository;


import io.reactivex.BackpressureStrategy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

/**
 * Holds only two final fields set once in the constructor, so one instance can serve repeated
 * queries while the state it reads lives in the view model.
 */
public final class SearchResultsFunction implements Function {

    /**
     * Supplies the search config, use cases, paging config, disposables and storage repository,
     * each read again on every apply call.
     */
    public final app.search.SearchViewModel viewModel;
    /**
     * Selects the switch arm in apply: 0 takes the first arm, and any other value, negatives
     * included, takes default.
     */
    public final int classId;

    public SearchResultsFunction(app.search.SearchViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int classId = this.classId;
        // Never reassigned; it is the value the default arm's ternary yields when the config is a
        // DashboardSearchConfig, so that config takes the events branch.
        boolean isDashboard = true;
        app.search.SearchViewModel viewModel = this.viewModel;
        // Stays null unless a branch below assigns it, and that null is what apply then returns.
        LiveData liveData = null;
        // 0: results loaded in one go; otherwise results loaded page by page
        switch (classId) {
            case 0:
                {
                    String str = (String) obj;
                    SearchConfig searchConfig = viewModel.searchConfig;
                    // Checked before any use case is touched; with no config set, apply throws
                    // UninitializedPropertyAccessException instead of returning.
                    if (searchConfig == null) {
                        throw new UninitializedPropertyAccessException("lateinit property _searchConfig has not been initialized");
                    }
                    // The instanceof chain is tested in order and has no final else, so a config
                    // handled only by the paged arm, such as FriendsSearchConfig, falls through
                    // and apply returns null.
                    if (searchConfig instanceof SearchConfig.MyEventsSearchConfig) {
                        // The only branch that starts from a storage observe call and converts
                        // with fromObservable; the phrase is not sent to storage but only to
                        // SearchViewModelSearch1, together with the view model.
                        usecases.EventsFetchUseCase useCase = viewModel.observeMyEventsUseCase;
                        io.reactivex.internal.operators.observable.i_2 myEvents = useCase.prepareObservable(((com.quaderel.data.storage.events.EventsStorage) useCase.eventsRepository)
                                .observeMyEvents());
                        // SearchViewModelSearch1 and then SearchViewModelSearch2 are each wrapped
                        // in an RxLambdaAdapter and chained in that order through MappedObservable
                        // before conversion.
                        SearchViewModelSearch1 filter = new SearchViewModelSearch1(viewModel, str);
                        rxadapters.RxLambdaAdapter filterFunction = new rxadapters.RxLambdaAdapter(25, filter);
                        streams.MappedObservable filtered = new streams.MappedObservable(myEvents, filterFunction, 2);
                        SearchViewModelSearch2 toResults = new SearchViewModelSearch2();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(1, toResults);
                        // BUFFER is the RxJava backpressure strategy that queues every item rather
                        // than dropping any when the consumer lags behind.
                        liveData = livedata.LiveDataConverters.fromObservable(new streams.MappedObservable(filtered, resultMapper, 2), BackpressureStrategy.BUFFER);
                    } else if (searchConfig instanceof SearchConfig.ExhibitorSearchConfig) {
                        // Component-scoped branches (exhibitors, JalveTec, speakers, venues,
                        // partners, interactive map) put componentId and the phrase into one
                        // request, so the storage call itself receives the phrase; only one step,
                        // here SearchViewModelSearch3, is chained after it.
                        int componentId = ((SearchConfig.ExhibitorSearchConfig) searchConfig).componentId;
                        arguments.SearchExhibitorsArgument request = new arguments.SearchExhibitorsArgument(componentId, str);
                        bravano.SearchBravanoUseCase useCase = viewModel.searchBravanoUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 bravano = useCase.execute(((com.quaderel.data.storage.bravano.BravanoStorage) useCase.repository)
                                .searchBravanoByPhrase(request));
                        SearchViewModelSearch3 toResults = new SearchViewModelSearch3();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(2, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(bravano, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.GeneralScheduleSearchConfig) {
                        app.functional.GetSessionsFromDbUseCase useCase = viewModel.getSessionsFromDbUseCase;
                        // The current event id is read from preferences on each query; when none
                        // is stored the branch throws IllegalStateException before any storage
                        // call is made.
                        Number number = ((app.storage2.PreferencesStorage) useCase.sessionProvider).getCurrentEventId();
                        if (number == null) {
                            throw new IllegalStateException("Current event is not available!");
                        }
                        int intValue = number.intValue();
                        io.reactivex.internal.operators.single.e_2 sessions = useCase.execute(((com.quaderel.data.storage.agenda.AgendaStorage) useCase.agendaRepository)
                                .getSessionsFromEventFromDB(intValue));
                        // The phrase goes only to SearchViewModelSearch4, built with the view
                        // model and chained after the session read for the whole event; for
                        // example, event id 7 reads the sessions of event 7 and the phrase is
                        // handed to the next step, not to storage.
                        SearchViewModelSearch4 filter = new SearchViewModelSearch4(viewModel, str);
                        rxadapters.RxLambdaAdapter filterMapper = new rxadapters.RxLambdaAdapter(3, filter);
                        io.reactivex.internal.operators.single.c_2 filtered = new io.reactivex.internal.operators.single.c_2(sessions,
                                filterMapper, 2);
                        SearchViewModelSearch5 toResults = new SearchViewModelSearch5();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(4, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(filtered, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.MyScheduleSearchConfig) {
                        // Same shape as the general schedule branch, but with its own use case,
                        // getMySessionsFromDB as the storage read and SearchViewModelSearch6 and 7
                        // as the chained steps.
                        app.functional.GetMyScheduleUseCase useCase = viewModel.getMyScheduleUseCase;
                        Number number = ((app.storage2.PreferencesStorage) useCase.sessionProvider).getCurrentEventId();
                        if (number == null) {
                            throw new IllegalStateException("Current event is not available!");
                        }
                        int intValue = number.intValue();
                        io.reactivex.internal.operators.single.e_2 sessions = useCase.execute(((com.quaderel.data.storage.agenda.AgendaStorage) useCase.agendaRepository)
                                .getMySessionsFromDB(intValue));
                        SearchViewModelSearch6 filter = new SearchViewModelSearch6(viewModel, str);
                        rxadapters.RxLambdaAdapter filterMapper = new rxadapters.RxLambdaAdapter(5, filter);
                        io.reactivex.internal.operators.single.c_2 filtered = new io.reactivex.internal.operators.single.c_2(sessions,
                                filterMapper, 2);
                        SearchViewModelSearch7 toResults = new SearchViewModelSearch7();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(6, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(filtered, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.JalveTecSearchConfig) {
                        int componentId = ((SearchConfig.JalveTecSearchConfig) searchConfig).componentId;
                        // The request pairs the component id with the phrase, as in the exhibitor
                        // branch; the request, use case, storage and step types are what differ.
                        jalvetec.SearchJalveTecInComponentDomainBody request = new jalvetec.SearchJalveTecInComponentDomainBody(componentId, str);
                        jalvetec.ObserveJalveTecUseCase useCase = viewModel.searchJalveTecUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 jalveTec = useCase.execute(((com.quaderel.data.storage.jalvetec.JalveTecStorage) useCase.repository)
                                .searchJalveTecInComponent(request));
                        SearchViewModelSearch8 toResults = new SearchViewModelSearch8();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(7, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(jalveTec, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.SpeakersSearchConfig) {
                        int componentId = ((SearchConfig.SpeakersSearchConfig) searchConfig).componentId;
                        oo.SpeakerSearchDomainBody request = new oo.SpeakerSearchDomainBody(componentId, str);
                        speakers.SearchSpeakersUseCase useCase = viewModel.searchSpeakersUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 speakerList = useCase.execute(((com.quaderel.data.storage.speakers.SpeakersStorage) useCase.repository)
                                .searchSpeakers(request));
                        SearchViewModelSearch9 toResults = new SearchViewModelSearch9();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(8, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(speakerList, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.VenuesSearchConfig) {
                        int componentId = ((SearchConfig.VenuesSearchConfig) searchConfig).componentId;
                        // Venue search follows the same component-and-phrase pattern, with
                        // SearchViewModelSearch10 as its single chained step.
                        ip.VenueSearchRequest request = new ip.VenueSearchRequest(componentId, str);
                        venues.SearchVenuesUseCase useCase = viewModel.searchVenuesUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 venues = useCase.execute(((com.quaderel.data.storage.venues.VenuesStorage) useCase.repository)
                                .searchVenues(request));
                        SearchViewModelSearch10 toResults = new SearchViewModelSearch10();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(9, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(venues, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.ResourcesSearchConfig) {
                        SearchConfig.ResourcesSearchConfig resourcesSearchConfig = (SearchConfig.ResourcesSearchConfig) searchConfig;
                        boolean isFolderSearch = resourcesSearchConfig.isFolderSearch;
                        int componentId = resourcesSearchConfig.componentId;
                        int folderId = resourcesSearchConfig.folderId;
                        // All three resource config fields go into the request whatever
                        // isFolderSearch holds, so folderId reaches storage even for a non-folder
                        // search; the constructor order is component, folder, phrase, flag.
                        resourcesearch.SearchResourcesBody request = new resourcesearch.SearchResourcesBody(componentId, folderId, str, isFolderSearch);
                        resources.SearchResourcesUseCase useCase = viewModel.searchResourcesUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 resourceList = useCase.execute(((com.quaderel.data.storage.resources.ResourcesStorage) useCase.repository)
                                .searchResources(request));
                        SearchViewModelSearch11 toResults = new SearchViewModelSearch11();
                        rxadapters.RxLambdaAdapter resultFunction = new rxadapters.RxLambdaAdapter(26, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(resourceList, resultFunction, 2));
                    } else if (searchConfig instanceof SearchConfig.InteractiveMapSearchConfig) {
                        int componentId = ((SearchConfig.InteractiveMapSearchConfig) searchConfig).componentId;
                        interactivemaprequest.LocationSearchRequest request = new interactivemaprequest.LocationSearchRequest(componentId, str);
                        // Unlike the other single-result branches, this use case is run through
                        // prepareSingle rather than execute.
                        app.norrovik.GetNorroVikCachedUseCase useCase = viewModel.searchMapLocationsUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 maps = useCase.prepareSingle(((com.quaderel.data.storage.interactivemap.NorroVikStorage) useCase.norroVikRepository)
                                .searchForInteractiveMapLocations(request));
                        SearchViewModelSearch12 toResults = new SearchViewModelSearch12();
                        rxadapters.RxLambdaAdapter resultFunction = new rxadapters.RxLambdaAdapter(27, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(maps, resultFunction, 2));
                    } else if (searchConfig instanceof SearchConfig.TicketReservationSearchConfig) {
                        // The request here is the bare phrase with no component id, passed
                        // straight to the ticket storage call.
                        tickets.SearchTicketReservationsUseCase useCase = viewModel.searchTicketReservationsUseCase;
                        useCase.getClass();
                        com.quaderel.data.storage.ticket.TicketStorage repository = (com.quaderel.data.storage.ticket.TicketStorage) useCase.repository;
                        repository.getClass();
                        // Each table is read in full with no SQL WHERE clause. The query string is
                        // applied only after both result sets are zipped, so each search reloads
                        // every reservation.
                        // Zip waits for both the event and the session reservation reads. If
                        // either fails, the combined Single fails and no partial list is shown.
                        io.reactivex.internal.operators.single.e_2 reservations = useCase.execute(repository.searchTicketReservations(str));
                        // SearchViewModelSearch13 gets the view model but not the phrase, unlike
                        // SearchViewModelSearch1, 4 and 6, which are given both.
                        SearchViewModelSearch13 filter = new SearchViewModelSearch13(viewModel);
                        rxadapters.RxLambdaAdapter filterFunction = new rxadapters.RxLambdaAdapter(28, filter);
                        io.reactivex.internal.operators.single.c_2 filtered = new io.reactivex.internal.operators.single.c_2(reservations,
                                filterFunction, 2);
                        SearchViewModelSearch14 toResults = new SearchViewModelSearch14();
                        rxadapters.RxLambdaAdapter resultFunction = new rxadapters.RxLambdaAdapter(29, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(filtered, resultFunction, 2));
                    } else if (searchConfig instanceof SearchConfig.PartnersSearchConfig) {
                        int componentId = ((SearchConfig.PartnersSearchConfig) searchConfig).componentId;
                        // Last case tested in this arm; a config of none of the listed types
                        // leaves liveData null.
                        domain.partners.SearchPartnersFromComponentDomainBody request = new domain.partners.SearchPartnersFromComponentDomainBody(componentId, str);
                        partners.SearchPartnersUseCase useCase = viewModel.searchPartnersUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 partners = useCase.execute(((com.quaderel.data.storage.partners.PartnersStorage) useCase.repository)
                                .searchPartnersFromComponent(request));
                        SearchViewModelSearch15 toResults = new SearchViewModelSearch15();
                        rxadapters.RxLambdaAdapter resultMapper = new rxadapters.RxLambdaAdapter(0, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(partners, resultMapper, 2));
                    }
                    // Returns null for a config type that this arm does not handle.
                    return liveData;
                }
            // Each paged branch pairs a use case and a request with a
            // SearchViewModelSearchWithPaginationSourceFactory callback bound to the view model,
            // hands them to a new PagingSourceFactory along with the view model's shared
            // disposables, and takes the returned LiveData from that factory plus pagingConfig.
            default:
                {
                    String str = (String) obj;
                    SearchConfig searchConfig = viewModel.searchConfig;
                    if (searchConfig == null) {
                        throw new UninitializedPropertyAccessException("lateinit property _searchConfig has not been initialized");
                    }
                    // Tested first, so a SeeAllEventsSearchConfig never reaches the later checks;
                    // the events use case, paging config and disposables are read once and reused
                    // by whichever branch runs.
                    boolean isSeeAllEvents = searchConfig instanceof SearchConfig.SeeAllEventsSearchConfig;
                    usecases.RestSyncUseCase searchEventsUseCase = viewModel.searchForEventsUseCase;
                    f1.s_2 pagingConfig = viewModel.pagingConfig;
                    disposable.DisposableBag compositeDisposable = viewModel.disposables;
                    if (isSeeAllEvents) {
                        // typeId is a nullable Integer passed as it is; for example, query "jazz"
                        // with typeId 3 becomes SearchEventsDomainBody("jazz", 3), while a null
                        // typeId gives the same request as the dashboard branch.
                        Integer typeId = ((SearchConfig.SeeAllEventsSearchConfig) searchConfig).typeId;
                        events.SearchEventsDomainBody request = new events.SearchEventsDomainBody(str, typeId);
                        SearchViewModelSearchWithPaginationSourceFactory1 onResult = new SearchViewModelSearchWithPaginationSourceFactory1(viewModel);
                        app.ui.paging.PagingSourceFactory sourceFactory = new app.ui.paging.PagingSourceFactory(searchEventsUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else if (!(searchConfig instanceof SearchConfig.DashboardSearchConfig)
                            ? searchConfig instanceof SearchConfig.EventsNearYouSearchConfig : isDashboard) {
                        // Reached for DashboardSearchConfig, where the ternary yields isDashboard,
                        // and for EventsNearYouSearchConfig; both send the phrase with a null type
                        // id and differ from the see-all branch only in the request's type id and
                        // the callback class.
                        events.SearchEventsDomainBody request = new events.SearchEventsDomainBody(str, null);
                        SearchViewModelSearchWithPaginationSourceFactory2 onResult = new SearchViewModelSearchWithPaginationSourceFactory2(viewModel);
                        app.ui.paging.PagingSourceFactory sourceFactory = new app.ui.paging.PagingSourceFactory(searchEventsUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else if (searchConfig instanceof SearchConfig.FriendsSearchConfig) {
                        // Friends search passes only the phrase, with both other SearchArguments
                        // slots null, and uses searchFriendsUseCase instead of the events use
                        // case.
                        search.SearchArguments request = new search.SearchArguments(str, null, null);
                        SearchViewModelSearchWithPaginationSourceFactory3 onResult = new SearchViewModelSearchWithPaginationSourceFactory3(viewModel);
                        friends.SearchFriendsUseCase searchFriendsUseCase = viewModel.searchFriendsUseCase;
                        app.ui.paging.PagingSourceFactory sourceFactory = new app.ui.paging.PagingSourceFactory(searchFriendsUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else if (searchConfig instanceof SearchConfig.AttendeesSearchConfig) {
                        AttendeesSource source = ((SearchConfig.AttendeesSearchConfig) searchConfig).source;
                        app.attendees.domain.SearchAttendeesDomainBody request;
                        // An Event source sends its eventId with a null session id, a Session
                        // source adds its sessionId, and any other subtype throws
                        // NoWhenBranchMatchedException; for example, a Session with eventId 5 and
                        // sessionId 12 gives SearchAttendeesDomainBody(5, 12, phrase, null, null).
                        if (source instanceof AttendeesSource.Event) {
                            int eventId = source.eventId;
                            request = new app.attendees.domain.SearchAttendeesDomainBody(eventId, null, str, null, null);
                        } else {
                            if (!(source instanceof AttendeesSource.Session)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int eventId = source.eventId;
                            Integer sessionId = ((AttendeesSource.Session) source).sessionId;
                            request = new app.attendees.domain.SearchAttendeesDomainBody(eventId, sessionId, str, null, null);
                        }
                        SearchViewModelSearchWithPaginationSourceFactory4 onResult = new SearchViewModelSearchWithPaginationSourceFactory4(viewModel);
                        attendees.SearchAttendeesUseCase searchAttendeesUseCase = viewModel.searchAttendeesUseCase;
                        app.ui.paging.PagingSourceFactory sourceFactory = new app.ui.paging.PagingSourceFactory(searchAttendeesUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else {
                        // Check-in and component-attendee searches are tested only after every
                        // earlier branch fails; a config matching neither leaves liveData null.
                        boolean isUserCheckIn = searchConfig instanceof SearchConfig.UserCheckInSearchConfig;
                        StorageRepository sessionProvider = viewModel.storageRepository;
                        if (isUserCheckIn) {
                            CheckInUserSourceDomainModel source = ((SearchConfig.UserCheckInSearchConfig) searchConfig).source;
                            checkin.SearchCheckInUsersDomainBody request;
                            if (source instanceof CheckInUserSourceDomainModel.Event) {
                                // Both check-in sources take the event id from preferences rather
                                // than from the source object, and throw IllegalStateException
                                // when none is stored, before any request is built.
                                Integer currentEventId = ((app.storage2.PreferencesStorage) sessionProvider).getCurrentEventId();
                                if (currentEventId == null) {
                                    throw new IllegalStateException("Current event is not available!");
                                }
                                int intValue = currentEventId;
                                // The same literal trailing arguments close both check-in
                                // requests, so only the ids and the phrase vary between queries.
                                request = new checkin.SearchEventCheckInUsersEvent(intValue, str, 10, "");
                            } else {
                                if (!(source instanceof CheckInUserSourceDomainModel.AgendaSession)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Integer currentEventId = ((app.storage2.PreferencesStorage) sessionProvider).getCurrentEventId();
                                if (currentEventId == null) {
                                    throw new IllegalStateException("Current event is not available!");
                                }
                                int intValue = currentEventId;
                                CheckInUserSourceDomainModel.AgendaSession agendaSession = (CheckInUserSourceDomainModel.AgendaSession) source;
                                int sessionId = agendaSession.sessionId;
                                int componentId = agendaSession.componentId;
                                // Argument order is event id, component id, session id, phrase;
                                // for example, event 4, component 9 and session 21 give (4, 9, 21,
                                // phrase, ...), not the order in which the fields are read above.
                                request = new checkin.SearchEventCheckInUsersAgendaSession(intValue, componentId, sessionId, str, 10, "");
                            }
                            SearchViewModelSearchWithPaginationSourceFactory5 onResult = new SearchViewModelSearchWithPaginationSourceFactory5(viewModel);
                            app.usecases.RestDomainSyncUseCase searchCheckInUsersUseCase = viewModel.searchCheckInUsersUseCase;
                            app.ui.paging.PagingSourceFactory sourceFactory = new app.ui.paging.PagingSourceFactory(searchCheckInUsersUseCase, request, compositeDisposable, onResult);
                            liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                        } else if (searchConfig instanceof SearchConfig.ComponentAttendeesSearchConfig) {
                            SearchConfig.ComponentAttendeesSearchConfig componentAttendeesSearchConfig = (SearchConfig.ComponentAttendeesSearchConfig) searchConfig;
                            int componentId = componentAttendeesSearchConfig.componentId;
                            int eventId = componentAttendeesSearchConfig.eventId;
                            // perPage is fixed at 40 for every component attendee query; eventId
                            // comes from the config rather than preferences, and only the
                            // logged-in user id is read from storage.
                            Integer perPage = 40;
                            String userUuid = ((app.storage2.PreferencesStorage) sessionProvider).getCurrentLoggedInUserId();
                            app.attendees.domain.SearchComponentAttendeesDomainBody request = new app.attendees.domain.SearchComponentAttendeesDomainBody(eventId, componentId, str, perPage, userUuid);
                            SearchViewModelSearchWithPaginationSourceFactory6 onResult = new SearchViewModelSearchWithPaginationSourceFactory6(viewModel);
                            attendees.SearchComponentUsersUseCase searchComponentAttendeesUseCase = viewModel.searchComponentAttendeesUseCase;
                            app.ui.paging.PagingSourceFactory sourceFactory = new app.ui.paging.PagingSourceFactory(searchComponentAttendeesUseCase, request, compositeDisposable, onResult);
                            liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                        }
                    }
                    // Null when the config matched none of the paged branches, for example an
                    // ExhibitorSearchConfig paired with a non-zero classId.
                    return liveData;
                }
        }
    }
}
