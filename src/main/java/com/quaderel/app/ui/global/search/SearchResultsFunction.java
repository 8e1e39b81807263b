package com.quaderel.app.ui.global.search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quaderel.app.ui.event.attendees.AttendeesSource;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;

import session.SessionProvider;

import dbquery.RxQuery;
import dbquery.SqlQuery;

import io.reactivex.BackpressureStrategy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

/**
 * Maps a search query string to a LiveData of results for the SearchConfig currently set on the
 * view model. classId picks the mode: 0 builds a one-shot result stream, any other value builds a
 * paged list. A config type not matched by the chosen mode's branches makes apply return null.
 */
public final class SearchResultsFunction implements Function {

    public final app.search.SearchViewModel viewModel;
    public final int classId;

    public SearchResultsFunction(app.search.SearchViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int classId = this.classId;
        // Constant true, read only by the dashboard test further down. It makes a
        // DashboardSearchConfig match that branch without a second instanceof check.
        boolean isDashboard = true;
        app.search.SearchViewModel viewModel = this.viewModel;
        LiveData liveData = null;
        // 0: results loaded in one go; otherwise results loaded page by page
        switch (classId) {
            case 0:
                {
                    String str = (String) obj;
                    SearchConfig searchConfig = viewModel.searchConfig;
                    // searchConfig must be set before the first query arrives. Reading it earlier
                    // throws here with the same message Kotlin gives for an unset lateinit
                    // property, not a NullPointerException later in the chain.
                    if (searchConfig == null) {
                        throw new UninitializedPropertyAccessException("lateinit property _searchConfig has not been initialized");
                    }
                    if (searchConfig instanceof SearchConfig.MyEventsSearchConfig) {
                        events.GetMyEventsUseCase useCase = viewModel.getMyEventsUseCase;
                        // My events are the only non-paged source read as an Observable. They are
                        // filtered on the client against the query and bridged with a BUFFER
                        // strategy. Every later emission of the repository stream flows through
                        // the filter and into the LiveData, not just the first.
                        io.reactivex.internal.operators.observable.i_2 myEvents = useCase.executeObservable(((com.quaderel.data.storage.events.EventsRepository) useCase.repository)
                                .getMyEvents());
                        SearchViewModel$search$1 filter = new SearchViewModel$search$1(viewModel, str);
                        mapping.LambdaFunction filterFunction = new mapping.LambdaFunction(25, filter);
                        rxutil.MappedObservable filtered = new rxutil.MappedObservable(myEvents, filterFunction, 2);
                        SearchViewModel$search$2 toResults = new SearchViewModel$search$2();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(1, toResults);
                        // BUFFER keeps every emission until the LiveData side consumes it, so no
                        // result set is dropped under backpressure.
                        liveData = livedata.LiveDataConverters.fromObservable(new rxutil.MappedObservable(filtered, resultMapper, 2), BackpressureStrategy.BUFFER);
                    } else if (searchConfig instanceof SearchConfig.ExhibitorSearchConfig) {
                        // Server-side searches like this one send the query and the component id
                        // in a request object. The results are then only mapped to the shared
                        // result type, with no local filtering.
                        int componentId = ((SearchConfig.ExhibitorSearchConfig) searchConfig).componentId;
                        exhibitorsmodel.ExhibitorSearchRequest request = new exhibitorsmodel.ExhibitorSearchRequest(componentId, str);
                        exhibitorsusecase.SearchBravanoUseCase useCase = viewModel.searchBravanoUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 bravano = useCase.execute(((com.quaderel.data.storage.bravano.BravanoRepository) useCase.repository)
                                .searchBravano(request));
                        SearchViewModel$search$3 toResults = new SearchViewModel$search$3();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(2, toResults);
                        // A Single becomes a LiveData that emits once per query. A new query
                        // string yields a new LiveData rather than updating this one.
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(bravano, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.GeneralScheduleSearchConfig) {
                        agenda.GetGeneralScheduleUseCase useCase = viewModel.getGeneralScheduleUseCase;
                        // Agenda sessions are fetched for the current event and filtered locally.
                        // With no current event the query cannot be scoped, so it fails instead of
                        // returning an empty list.
                        Number number = ((sessionstore.SessionStore) useCase.sessionProvider).getCurrentEventId();
                        if (number == null) {
                            throw new IllegalStateException("Current event is not available!");
                        }
                        int intValue = number.intValue();
                        io.reactivex.internal.operators.single.e_2 sessions = useCase.execute(((com.quaderel.data.storage.agenda.AgendaRepository) useCase.agendaRepository)
                                .getAgendaSessions(intValue));
                        // The filter receives both the view model and the query string. The
                        // matching rule lives in that function, not in the request.
                        SearchViewModel$search$4 filter = new SearchViewModel$search$4(viewModel, str);
                        viewmodel.SearchResultMapper filterMapper = new viewmodel.SearchResultMapper(3, filter);
                        // Filtering runs after the full session list is loaded, so the query
                        // narrows results locally and never reaches the repository.
                        io.reactivex.internal.operators.single.c_2 filtered = new io.reactivex.internal.operators.single.c_2(sessions,
                                filterMapper, 2);
                        SearchViewModel$search$5 toResults = new SearchViewModel$search$5();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(4, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(filtered, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.MyScheduleSearchConfig) {
                        app.functional.GetMyScheduleUseCase useCase = viewModel.getMyScheduleUseCase;
                        // Same rule as the general schedule: the personal agenda needs a current
                        // event id, and its absence throws rather than searching across events.
                        Number number = ((sessionstore.SessionStore) useCase.sessionProvider).getCurrentEventId();
                        if (number == null) {
                            throw new IllegalStateException("Current event is not available!");
                        }
                        int intValue = number.intValue();
                        io.reactivex.internal.operators.single.e_2 sessions = useCase.execute(((com.quaderel.data.storage.agenda.AgendaRepository) useCase.agendaRepository)
                                .getMyAgendaSessions(intValue));
                        SearchViewModel$search$6 filter = new SearchViewModel$search$6(viewModel, str);
                        viewmodel.SearchResultMapper filterMapper = new viewmodel.SearchResultMapper(5, filter);
                        io.reactivex.internal.operators.single.c_2 filtered = new io.reactivex.internal.operators.single.c_2(sessions,
                                filterMapper, 2);
                        SearchViewModel$search$7 toResults = new SearchViewModel$search$7();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(6, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(filtered, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.JalveTecSearchConfig) {
                        int componentId = ((SearchConfig.JalveTecSearchConfig) searchConfig).componentId;
                        jalvetec.JalveTecSearchRequest request = new jalvetec.JalveTecSearchRequest(str, componentId);
                        jalvetec.SearchJalveTecUseCase useCase = viewModel.searchJalveTecUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 jalveTec = useCase.execute(((com.quaderel.data.storage.jalvetec.JalveTecRepository) useCase.repository)
                                .searchJalveTec(request));
                        SearchViewModel$search$8 toResults = new SearchViewModel$search$8();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(7, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(jalveTec, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.SpeakersSearchConfig) {
                        int componentId = ((SearchConfig.SpeakersSearchConfig) searchConfig).componentId;
                        speakers.SpeakersSearchRequest request = new speakers.SpeakersSearchRequest(str, componentId);
                        speakers.SearchSpeakersUseCase useCase = viewModel.searchSpeakersUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 speakerList = useCase.execute(((com.quaderel.data.storage.speakers.SpeakersRepository) useCase.repository)
                                .searchSpeakers(request));
                        SearchViewModel$search$9 toResults = new SearchViewModel$search$9();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(8, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(speakerList, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.VenuesSearchConfig) {
                        int componentId = ((SearchConfig.VenuesSearchConfig) searchConfig).componentId;
                        venuesmodel.VenuesSearchRequest request = new venuesmodel.VenuesSearchRequest(str, componentId);
                        venuesusecase.SearchVenuesUseCase useCase = viewModel.searchVenuesUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 venues = useCase.execute(((com.quaderel.data.storage.venues.VenuesRepository) useCase.repository)
                                .searchVenues(request));
                        SearchViewModel$search$10 toResults = new SearchViewModel$search$10();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(9, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(venues, resultMapper, 2));
                    } else if (searchConfig instanceof SearchConfig.ResourcesSearchConfig) {
                        SearchConfig.ResourcesSearchConfig resourcesSearchConfig = (SearchConfig.ResourcesSearchConfig) searchConfig;
                        boolean isFolderSearch = resourcesSearchConfig.isFolderSearch;
                        int componentId = resourcesSearchConfig.componentId;
                        int folderId = resourcesSearchConfig.folderId;
                        // The request carries both the folder id and the folder-search flag, so
                        // the repository decides whether to search inside one folder or across the
                        // component.
                        resources.ResourcesSearchRequest request = new resources.ResourcesSearchRequest(componentId, folderId, str, isFolderSearch);
                        resources.SearchResourcesUseCase useCase = viewModel.searchResourcesUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 resourceList = useCase.execute(((com.quaderel.data.storage.resources.ResourcesRepository) useCase.repository)
                                .searchResources(request));
                        SearchViewModel$search$11 toResults = new SearchViewModel$search$11();
                        mapping.LambdaFunction resultFunction = new mapping.LambdaFunction(26, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(resourceList, resultFunction, 2));
                    } else if (searchConfig instanceof SearchConfig.InteractiveMapSearchConfig) {
                        int componentId = ((SearchConfig.InteractiveMapSearchConfig) searchConfig).componentId;
                        interactivemapmodel.InteractiveMapSearchRequest request = new interactivemapmodel.InteractiveMapSearchRequest(componentId, str);
                        interactivemapusecase.SearchInteractiveMapUseCase useCase = viewModel.searchInteractiveMapUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 maps = useCase.execute(((com.quaderel.data.storage.interactivemap.InteractiveMapRepository) useCase.repository)
                                .searchNorroVik(request));
                        SearchViewModel$search$12 toResults = new SearchViewModel$search$12();
                        mapping.LambdaFunction resultFunction = new mapping.LambdaFunction(27, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(maps, resultFunction, 2));
                    } else if (searchConfig instanceof SearchConfig.TicketReservationSearchConfig) {
                        ticketmodel.TicketReservationsSearchRequest request = new ticketmodel.TicketReservationsSearchRequest(str);
                        ticketusecase.SearchTicketReservationsUseCase useCase = viewModel.searchTicketReservationsUseCase;
                        useCase.getClass();
                        com.quaderel.data.storage.ticket.TicketReservationsRepository repository = (com.quaderel.data.storage.ticket.TicketReservationsRepository) useCase.repository;
                        repository.getClass();
                        ticketdao.EventTicketReservationDao eventDao = repository.eventTicketReservationDao;
                        eventDao.getClass();
                        // Each table is read in full with no SQL WHERE clause. The query string is
                        // applied only after both result sets are zipped, so each search reloads
                        // every reservation.
                        SqlQuery eventQuery = SqlQuery.acquire(0, "SELECT * FROM event_ticket_reservations");
                        io.reactivex.internal.operators.single.a_2 eventReservations = RxQuery.createSingle(new ticketdao.EventTicketReservationsCallable(eventDao, eventQuery, 1));
                        ticketdao.SessionTicketReservationDao sessionDao = repository.sessionTicketReservationDao;
                        sessionDao.getClass();
                        SqlQuery sessionQuery = SqlQuery.acquire(0, "SELECT * FROM agenda_session_ticket_reservations");
                        // Zip waits for both the event and the session reservation reads. If
                        // either fails, the combined Single fails and no partial list is shown.
                        io.reactivex.internal.operators.single.e_2 reservations = useCase.execute(rxsingles.Singles.zip(eventReservations, RxQuery.createSingle(new ticketdao.SessionTicketReservationsCallable(sessionDao, sessionQuery, 1)),
                                new com.quaderel.app.ui.global.inbox.add_thread.ZipFunction(request, 5)));
                        // Unlike the other client-side filters, this one is built from the view
                        // model alone. The query was already consumed by the zip step above.
                        SearchViewModel$search$13 filter = new SearchViewModel$search$13(viewModel);
                        mapping.LambdaFunction filterFunction = new mapping.LambdaFunction(28, filter);
                        io.reactivex.internal.operators.single.c_2 filtered = new io.reactivex.internal.operators.single.c_2(reservations,
                                filterFunction, 2);
                        SearchViewModel$search$14 toResults = new SearchViewModel$search$14();
                        mapping.LambdaFunction resultFunction = new mapping.LambdaFunction(29, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(filtered, resultFunction, 2));
                    } else if (searchConfig instanceof SearchConfig.PartnersSearchConfig) {
                        int componentId = ((SearchConfig.PartnersSearchConfig) searchConfig).componentId;
                        partnersmodel.PartnersSearchRequest request = new partnersmodel.PartnersSearchRequest(componentId, str);
                        partnersusecase.SearchPartnersUseCase useCase = viewModel.searchPartnersUseCase;
                        useCase.getClass();
                        io.reactivex.internal.operators.single.e_2 partners = useCase.execute(((com.quaderel.data.storage.partners.PartnersRepository) useCase.repository)
                                .searchPartners(request));
                        SearchViewModel$search$15 toResults = new SearchViewModel$search$15();
                        viewmodel.SearchResultMapper resultMapper = new viewmodel.SearchResultMapper(0, toResults);
                        liveData = livedata.LiveDataConverters.fromSingle(new io.reactivex.internal.operators.single.c_2(partners, resultMapper, 2));
                    }
                    // Null when no branch matched the config type, for example a paged-only config
                    // in this mode.
                    return liveData;
                }
            default:
                {
                    String str = (String) obj;
                    SearchConfig searchConfig = viewModel.searchConfig;
                    // Same precondition as the non-paged mode: a query before the config is set
                    // fails here at once.
                    if (searchConfig == null) {
                        throw new UninitializedPropertyAccessException("lateinit property _searchConfig has not been initialized");
                    }
                    boolean isSeeAllEvents = searchConfig instanceof SearchConfig.SeeAllEventsSearchConfig;
                    events.SearchEventsUseCase searchEventsUseCase = viewModel.searchEventsUseCase;
                    paging.PageConfig pagingConfig = viewModel.pagingConfig;
                    disposables.DisposableContainer compositeDisposable = viewModel.compositeDisposable;
                    // Every paged branch passes the same view-model disposable container to its
                    // data source factory. Subscriptions made while paging are therefore released
                    // with the view model, not with a single page.
                    if (isSeeAllEvents) {
                        // typeId may be null. This branch differs from the dashboard branch only
                        // in passing the type filter on.
                        Integer typeId = ((SearchConfig.SeeAllEventsSearchConfig) searchConfig).typeId;
                        eventsmodel.EventsSearchRequest request = new eventsmodel.EventsSearchRequest(str, typeId);
                        SearchViewModel$searchWithPagination$sourceFactory$1 onResult = new SearchViewModel$searchWithPagination$sourceFactory$1(viewModel);
                        pagination.SearchDataSourceFactory sourceFactory = new pagination.SearchDataSourceFactory(searchEventsUseCase, request, compositeDisposable, onResult);
                        // The factory and the shared paging config build a paged LiveData. Page
                        // loads after the first reuse the same request with the same query.
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else if (!(searchConfig instanceof SearchConfig.DashboardSearchConfig)
                            ? searchConfig instanceof SearchConfig.EventsNearYouSearchConfig : isDashboard) {
                        // A null type means no type filter is applied to the events search.
                        eventsmodel.EventsSearchRequest request = new eventsmodel.EventsSearchRequest(str, null);
                        SearchViewModel$searchWithPagination$sourceFactory$2 onResult = new SearchViewModel$searchWithPagination$sourceFactory$2(viewModel);
                        pagination.SearchDataSourceFactory sourceFactory = new pagination.SearchDataSourceFactory(searchEventsUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else if (searchConfig instanceof SearchConfig.FriendsSearchConfig) {
                        // Only the query is set; the other two request fields stay null.
                        friendsmodel.FriendsSearchRequest request = new friendsmodel.FriendsSearchRequest(str, null, null);
                        SearchViewModel$searchWithPagination$sourceFactory$3 onResult = new SearchViewModel$searchWithPagination$sourceFactory$3(viewModel);
                        friendsusecase.SearchFriendsUseCase searchFriendsUseCase = viewModel.searchFriendsUseCase;
                        pagination.SearchDataSourceFactory sourceFactory = new pagination.SearchDataSourceFactory(searchFriendsUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else if (searchConfig instanceof SearchConfig.AttendeesSearchConfig) {
                        AttendeesSource source = ((SearchConfig.AttendeesSearchConfig) searchConfig).source;
                        attendeesmodel.AttendeesSearchRequest request;
                        // The event and session sources differ only in the session id. Any other
                        // AttendeesSource subtype throws, so adding a subtype requires a branch
                        // here.
                        if (source instanceof AttendeesSource.Event) {
                            int eventId = source.eventId;
                            request = new attendeesmodel.AttendeesSearchRequest(eventId, null, str, null, null);
                        } else {
                            if (!(source instanceof AttendeesSource.Session)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int eventId = source.eventId;
                            // sessionId is an Integer and is passed on unchanged.
                            Integer sessionId = ((AttendeesSource.Session) source).sessionId;
                            request = new attendeesmodel.AttendeesSearchRequest(eventId, sessionId, str, null, null);
                        }
                        SearchViewModel$searchWithPagination$sourceFactory$4 onResult = new SearchViewModel$searchWithPagination$sourceFactory$4(viewModel);
                        attendeesusecase.SearchAttendeesUseCase searchAttendeesUseCase = viewModel.searchAttendeesUseCase;
                        pagination.SearchDataSourceFactory sourceFactory = new pagination.SearchDataSourceFactory(searchAttendeesUseCase, request, compositeDisposable, onResult);
                        liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                    } else {
                        boolean isUserCheckIn = searchConfig instanceof SearchConfig.UserCheckInSearchConfig;
                        SessionProvider sessionProvider = viewModel.sessionProvider;
                        if (isUserCheckIn) {
                            CheckInUserSourceDomainModel source = ((SearchConfig.UserCheckInSearchConfig) searchConfig).source;
                            checkinmodel.CheckInUsersRequest request;
                            // Check-in search always uses the session's current event id, not an
                            // id carried by the source.
                            if (source instanceof CheckInUserSourceDomainModel.Event) {
                                Integer currentEventId = ((sessionstore.SessionStore) sessionProvider).getCurrentEventId();
                                int intValue = currentEventId;
                                request = new checkinmodel.EventCheckInUsersRequest(intValue, str);
                            } else {
                                // Any source type other than Event or AgendaSession is rejected,
                                // matching the exhaustive Kotlin when.
                                if (!(source instanceof CheckInUserSourceDomainModel.AgendaSession)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Integer currentEventId = ((sessionstore.SessionStore) sessionProvider).getCurrentEventId();
                                int intValue = currentEventId;
                                CheckInUserSourceDomainModel.AgendaSession agendaSession = (CheckInUserSourceDomainModel.AgendaSession) source;
                                int sessionId = agendaSession.sessionId;
                                int componentId = agendaSession.componentId;
                                // The session request adds the session and component ids to the
                                // current event id and the query.
                                request = new checkinmodel.SessionCheckInUsersRequest(intValue, sessionId, str, componentId);
                            }
                            SearchViewModel$searchWithPagination$sourceFactory$5 onResult = new SearchViewModel$searchWithPagination$sourceFactory$5(viewModel);
                            checkinusecase.SearchCheckInUsersUseCase searchCheckInUsersUseCase = viewModel.searchCheckInUsersUseCase;
                            pagination.SearchDataSourceFactory sourceFactory = new pagination.SearchDataSourceFactory(searchCheckInUsersUseCase, request, compositeDisposable, onResult);
                            liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                        } else if (searchConfig instanceof SearchConfig.ComponentAttendeesSearchConfig) {
                            SearchConfig.ComponentAttendeesSearchConfig componentAttendeesSearchConfig = (SearchConfig.ComponentAttendeesSearchConfig) searchConfig;
                            int componentId = componentAttendeesSearchConfig.componentId;
                            int eventId = componentAttendeesSearchConfig.eventId;
                            // Page size is fixed at 40 for component attendees; the other paged
                            // searches leave it to their request types.
                            Integer perPage = 40;
                            // The current user's uuid goes with the request, so the search is
                            // scoped to the signed-in user.
                            String userUuid = ((sessionstore.SessionStore) sessionProvider).getCurrentUserUuid();
                            attendeesmodel.ComponentAttendeesSearchRequest request = new attendeesmodel.ComponentAttendeesSearchRequest(componentId, eventId, str, perPage, userUuid);
                            SearchViewModel$searchWithPagination$sourceFactory$6 onResult = new SearchViewModel$searchWithPagination$sourceFactory$6(viewModel);
                            attendeesusecase.SearchComponentAttendeesUseCase searchComponentAttendeesUseCase = viewModel.searchComponentAttendeesUseCase;
                            pagination.SearchDataSourceFactory sourceFactory = new pagination.SearchDataSourceFactory(searchComponentAttendeesUseCase, request, compositeDisposable, onResult);
                            liveData = new androidx.fragment.app.g_2(sourceFactory, pagingConfig).b();
                        }
                    }
                    // Null when the config is none of the paged types, for example a component
                    // search config used in paged mode.
                    return liveData;
                }
        }
    }
}
