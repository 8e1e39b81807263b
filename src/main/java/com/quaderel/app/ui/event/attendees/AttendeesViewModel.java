/*
 * Drives an attendee list for either a whole event or a single agenda session, paging through it
 * with an after-id cursor. A first load (afterId null) fetches the event user tags first and then
 * continues in a continuation object that holds this view model, the ids and the cursor. Later
 * pages and refreshes call the attendee load use cases directly. Every request is observed by an
 * AttendeesRequestObserver that gets this view model and two of the error holders, and every
 * subscription goes into disposables, which b() disposes. The attendee list is derived from
 * attendeesSource, and observeFilters needs attendeesSource to hold a value before it runs.
 */
package com.quaderel.app.ui.event.attendees;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;

import event.attendees.AttendeesRequestObserver;
import event.attendees.DismissFilterPopup;
import event.attendees.FiltersStateUpdate;
import event.attendees.MoreAttendeesLoaded;
import event.attendees.RefreshSuccess;

import attendees.LoadAttendeesFromAgendaSessionUseCase;
import attendees.LoadAttendeesFromEventUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesUseCase;

import kotlin.collections.CollectionsKt;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.event.agenda.session.SessionLiveDataMapper;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.user.UserDomainModel;

import disposables.DisposableBag;

import eventrequests.AttendeeIdRequest;
import tags.EventTagsRequest;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import livedatautil.DbUtil;

import app.base.networkobserver.NetworkErrorLiveData;

import observableops.FlowableSourceOperator;

import reactive.EventStream;
import reactive.Single;

import session.KotlinConsumerFunction;

import schedulers.Schedulers;

import app.users.model.PagedUsersDomainModel;

import domain.events.EventsByQueryInteractor;
import domain.events.EventsListInteractor;

public final class AttendeesViewModel extends a1_2 {
    public final LoadAttendeesFromEventUseCase _loadAttendeesFromEventUseCase;
    public final LoadAttendeesFromAgendaSessionUseCase _loadAttendeesFromAgendaSessionUseCase;
    public final ObserveAttendeesUseCase _observeAttendeesFromEventUserCase;
    public final ObserveAttendeesFromAgendaSessionUseCase _observeAttendeesFromAgendaSessionUseCase;
    public final EventsListInteractor _observeUserTagsUseCase;
    public final EventsByQueryInteractor _loadEventUserTagsUseCase;
    public final DisposableBag disposables;
    /**
     * Receives the paging states built by the static post helpers: MoreAttendeesLoaded,
     * RefreshSuccess wrapping one, or DismissFilterPopup.
     */
    public final h0_2 attendeesState;
    public final NetworkErrorLiveData networkErrorLiveData;
    public final NetworkErrorLiveData tagsErrorLiveData;
    public final NetworkErrorLiveData attendeesErrorLiveData;
    /**
     * The event, and possibly the session, the list shows. attendees is recomputed from it, and
     * observeFilters reads its eventId.
     */
    public final j0_2<AttendeesSource> attendeesSource;
    /**
     * FilterItem list whose checked flags decide both getSelectedFilterIds and
     * updateFiltersActive.
     */
    public final j0_2<List<FilterItem>> filters;
    public final h0_2 filterEvents;
    public final j0_2 filtersState;
    public final h0_2 attendees;
    /** The list position to scroll back to when the attendees screen becomes current again (DestinationChangedListener); -1 when there is none. */
    public int savedPosition = -1;


    public AttendeesViewModel(final LoadAttendeesFromEventUseCase _loadAttendeesFromEventUseCase, final LoadAttendeesFromAgendaSessionUseCase _loadAttendeesFromAgendaSessionUseCase, final ObserveAttendeesUseCase _observeAttendeesFromEventUserCase, final ObserveAttendeesFromAgendaSessionUseCase _observeAttendeesFromAgendaSessionUseCase, final EventsListInteractor _observeUserTagsUseCase, final EventsByQueryInteractor _loadEventUserTagsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_loadAttendeesFromEventUseCase, "_loadAttendeesFromEventUseCase");
        Intrinsics.checkNotNullParameter(_loadAttendeesFromAgendaSessionUseCase, "_loadAttendeesFromAgendaSessionUseCase");
        Intrinsics.checkNotNullParameter(_observeAttendeesFromEventUserCase, "_observeAttendeesFromEventUserCase");
        Intrinsics.checkNotNullParameter(_observeAttendeesFromAgendaSessionUseCase, "_observeAttendeesFromAgendaSessionUseCase");
        Intrinsics.checkNotNullParameter(_observeUserTagsUseCase, "_observeUserTagsUseCase");
        Intrinsics.checkNotNullParameter(_loadEventUserTagsUseCase, "_loadEventUserTagsUseCase");
        this._loadAttendeesFromEventUseCase = _loadAttendeesFromEventUseCase;
        this._loadAttendeesFromAgendaSessionUseCase = _loadAttendeesFromAgendaSessionUseCase;
        this._observeAttendeesFromEventUserCase = _observeAttendeesFromEventUserCase;
        this._observeAttendeesFromAgendaSessionUseCase = _observeAttendeesFromAgendaSessionUseCase;
        this._observeUserTagsUseCase = _observeUserTagsUseCase;
        this._loadEventUserTagsUseCase = _loadEventUserTagsUseCase;
        this.disposables = new DisposableBag(0);
        this.attendeesState = new h0_2(1);
        this.networkErrorLiveData = new NetworkErrorLiveData();
        this.tagsErrorLiveData = new NetworkErrorLiveData();
        this.attendeesErrorLiveData = new NetworkErrorLiveData();
        this.attendeesSource = new j0_2();
        this.filters = new j0_2();
        this.filterEvents = new h0_2(1);
        this.filtersState = new j0_2();
        // switchMap makes each new attendeesSource value replace the attendee stream that
        // attendees follows, so only the latest source feeds the list.
        this.attendees = DbUtil.switchMap(this.attendeesSource, new SessionLiveDataMapper(this, 2));
    }

    public static final void postAttendeesState(final AttendeesViewModel attendeesViewModel, final PagedUsersDomainModel pagedUsersDomainModel) {
        UserDomainModel model;
        // The cursor for the next request is the id of the last user in this page, or null for an
        // empty page. The first argument is the negation of hasMoreItems. For example, a page of
        // 40 users with hasMoreItems true gives MoreAttendeesLoaded(false, id of the 40th user).
        final MoreAttendeesLoaded state = new MoreAttendeesLoaded(!pagedUsersDomainModel.hasMoreItems, (model = (UserDomainModel) CollectionsKt.lastOrNull(pagedUsersDomainModel.users)) != null ? model.getId() : null);
        attendeesViewModel.attendeesState.i(state);
    }

    /**
     * Carries no paging data; only DismissFilterPopup.INSTANCE is handed on.
     */
    public static final void postEmptyState(final AttendeesViewModel attendeesViewModel) {
        attendeesViewModel.attendeesState.i(DismissFilterPopup.INSTANCE);
    }

    /**
     * Same state as postAttendeesState, but wrapped in RefreshSuccess, so a reloaded first page
     * can be told apart from an appended page.
     */
    public static final void postAttendeesStateWrapped(final AttendeesViewModel attendeesViewModel, final PagedUsersDomainModel pagedUsersDomainModel) {
        UserDomainModel model;
        final RefreshSuccess state = new RefreshSuccess(new MoreAttendeesLoaded(!pagedUsersDomainModel.hasMoreItems, (model = (UserDomainModel) CollectionsKt.lastOrNull(pagedUsersDomainModel.users)) != null ? model.getId() : null));
        attendeesViewModel.attendeesState.i(state);
    }

    /**
     * Disposes every subscription the load, refresh and observe methods added, including the
     * long-lived filter observation.
     */
    @Override
    public final void b() {
        this.disposables.dispose();
    }

    // Ids of the selected filters, or null when no filter is selected
    public final ArrayList getSelectedFilterIds() {
        // With no filter list set, the method returns null.
        final List list = (List) this.filters.d();
        ArrayList result = null;
        if (list != null) {
            // The first pass only checks whether anything is checked, so a list with nothing
            // checked also yields null, never an empty list.
            boolean anySelected = false;
            for (final Object next : list) {
                if (((FilterItem) next).isChecked()) {
                    anySelected = true;
                    break;
                }
            }
            if (anySelected) {
                final ArrayList selected = new ArrayList<>();
                for (final Object next : list) {
                    if (((FilterItem) next).isChecked()) {
                        selected.add(next);
                    }
                }
                result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (final Object item : selected) {
                    // Filter ids are strings parsed as ints, so a non-numeric id throws
                    // NumberFormatException. Example: ids "3" checked, "7" unchecked and "12"
                    // checked give [3, 12].
                    result.add(Integer.valueOf(Integer.parseInt(((FilterItem) item).getId())));
                }
            }
        }
        return result;
    }

    public final void loadAttendeesForEvent(final int eventId, final String afterId, final boolean isRefresh) {
        AttendeesRequestObserver observer;
        if (afterId == null) {
            // Without a cursor the event user tags are loaded first
            final io.reactivex.internal.operators.single.e_2 tags = this._loadEventUserTagsUseCase.getEvents(new AttendeeIdRequest(eventId));
            // The continuation gets afterId, which is null on this branch, so the attendee request
            // it makes afterwards starts at the first page.
            final KotlinConsumerFunction mapper = new KotlinConsumerFunction(28, new AttendeesViewModel$loadAttendeesForEvent$1(this, eventId, afterId));
            final Single single = new io.reactivex.internal.operators.single.c_2(tags, mapper, 0);
            // The tags step is observed with tagsErrorLiveData as its second holder; the cursor
            // branch uses attendeesErrorLiveData instead.
            observer = new AttendeesRequestObserver(isRefresh, this, this.networkErrorLiveData, this.tagsErrorLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 0);
            single.subscribe(observer);
        }
        else {
            // The event body carries no page size, unlike the session body's 40.
            final Single single = this._loadAttendeesFromEventUseCase.execute(new LoadAttendeesFromEventDomainBody(eventId, afterId));
            observer = new AttendeesRequestObserver(isRefresh, this, this.networkErrorLiveData, this.attendeesErrorLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 1);
            single.subscribe(observer);
        }
        // Added after subscribing, and kept until b(). Each call adds one more observer.
        this.disposables.add(observer);
    }

    public final void loadAttendeesForSession(final int eventId, final int sessionId, final String afterId, final boolean isRefresh) {
        AttendeesRequestObserver observer;
        if (afterId == null) {
            // Without a cursor the event user tags are loaded first
            final io.reactivex.internal.operators.single.e_2 tags = this._loadEventUserTagsUseCase.getEvents(new AttendeeIdRequest(eventId));
            final KotlinConsumerFunction mapper = new KotlinConsumerFunction(24, new AttendeesViewModel$loadAttendeesForSession$1(this, eventId, sessionId, afterId));
            final Single single = new io.reactivex.internal.operators.single.c_2(tags, mapper, 0);
            observer = new AttendeesRequestObserver(isRefresh, this, this.networkErrorLiveData, this.tagsErrorLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 2);
            single.subscribe(observer);
        }
        else {
            // Session pages are requested 40 at a time, the same size refreshAttendeesForSession
            // uses.
            final Single single = this._loadAttendeesFromAgendaSessionUseCase.execute(new LoadAttendeesFromAgendaSessionDomainBody(eventId, sessionId, 40, afterId));
            observer = new AttendeesRequestObserver(isRefresh, this, this.networkErrorLiveData, this.attendeesErrorLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 3);
            single.subscribe(observer);
        }
        this.disposables.add(observer);
    }

    public final void observeFilters(final Integer filterId) {
        final Object source = this.attendeesSource.d();
        // Throws NullPointerException if no source was set, so attendeesSource must be given a
        // value before filters are observed.
        Intrinsics.checkNotNull(source);
        final int eventId = ((AttendeesSource) source).eventId;
        final EventTagsRequest request = new EventTagsRequest(eventId);
        final EventsListInteractor observeUserTagsUseCase = this._observeUserTagsUseCase;
        // Reads the repository and subscribeScheduler fields off the interactor directly. The cast
        // means the repository must be an EventsStorage.
        final io.reactivex.internal.operators.observable.g_2 userTags = new io.reactivex.internal.operators.observable.g_2(((EventsStorage) observeUserTagsUseCase.eventsRepository).observeUserTags(request), observeUserTagsUseCase.subscribeScheduler);
        final KotlinConsumerFunction mapper = new KotlinConsumerFunction(25, AttendeesViewModel$observeFilters$1.a);
        // Schedulers.mainThread() and RxJava's default buffer size are passed along with the
        // mapped tag stream.
        final EventStream s = new io.reactivex.internal.operators.observable.i_2(new FlowableSourceOperator(userTags, mapper, 2), Schedulers.mainThread(), false, io.reactivex.Flowable.bufferSize());
        // filterId travels with the continuation, so the tag results can be matched against the
        // requested filter.
        final KotlinConsumerFunction onNext = new KotlinConsumerFunction(26, new AttendeesViewModel$observeFilters$2(this, filterId));
        final KotlinConsumerFunction onError = new KotlinConsumerFunction(27, AttendeesViewModel$observeFilters$3.a);
        final LambdaObserver observer = new LambdaObserver<>(onNext, onError);
        s.subscribe(observer);
        // This observation stays open until b(). Calling observeFilters twice leaves two observers
        // running.
        this.disposables.add(observer);
    }

    public final void updateFiltersActive() {
        final a0_2 filters = this.filters;
        final Collection collection = (Collection) filters.d();
        boolean anySelected = false;
        List list;
        Boolean value;
        // value stays null when filters is unset or empty. It becomes true if any item is checked
        // and false otherwise; two unchecked items, for example, give FiltersStateUpdate(false).
        if (collection != null && !collection.isEmpty() && (list = (List) filters.d()) != null) {
            for (final Object next : list) {
                if (((FilterItem) next).isChecked()) {
                    anySelected = true;
                    break;
                }
            }
            value = anySelected;
        } else {
            value = null;
        }
        this.filtersState.i(new FiltersStateUpdate(value));
    }

    /*
     * The screen reads the live data under its own names: the attendee list (sourceFilters), the
     * filter popup request (filterStatus), the filter indicator (hasFiltersState), the list's
     * source (selectedSource), the request errors (eventAttendeesLiveData), the first page's
     * loading (eventAttendeesOnlineData) and the next pages' loading (sessionAttendeesLiveData).
     */
    public final androidx.lifecycle.LiveData<List<com.quaderel.domain.common.IPerson>> getSourceFilters() {
        return (androidx.lifecycle.LiveData) this.attendees;
    }

    public final androidx.lifecycle.MutableLiveData<event.attendees.ShowFilterPopup> getFilterStatus() {
        return (androidx.lifecycle.MutableLiveData) this.filterEvents;
    }

    public final androidx.lifecycle.LiveData<FiltersStateUpdate> getHasFiltersState() {
        return (androidx.lifecycle.LiveData) this.filtersState;
    }

    public final j0_2<AttendeesSource> getSelectedSource() {
        return this.attendeesSource;
    }

    public final NetworkErrorLiveData getEventAttendeesLiveData() {
        return this.networkErrorLiveData;
    }

    public final NetworkErrorLiveData getEventAttendeesOnlineData() {
        return this.tagsErrorLiveData;
    }

    public final NetworkErrorLiveData getSessionAttendeesLiveData() {
        return this.attendeesErrorLiveData;
    }

    /**
     * Loads the event's first page of attendees again; the result comes as RefreshSuccess, a
     * failure as DismissFilterPopup (AttendeesRequestObserver's refresh path).
     */
    public final void refreshAttendeesForEvent(final int eventId) {
        // A null cursor asks for the first page. Unlike loadAttendeesForEvent with afterId null,
        // there is no tags step before it.
        final Single single = this._loadAttendeesFromEventUseCase.execute(new LoadAttendeesFromEventDomainBody(eventId, null));
        final AttendeesRequestObserver observer = new AttendeesRequestObserver(true, this, this.networkErrorLiveData, this.attendeesErrorLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 1);
        single.subscribe(observer);
        this.disposables.add(observer);
    }

    /** The same refresh for the attendees of one agenda session (40 a page, as the next pages). */
    public final void refreshAttendeesForSession(final int eventId, final int sessionId) {
        final Single single = this._loadAttendeesFromAgendaSessionUseCase.execute(new LoadAttendeesFromAgendaSessionDomainBody(eventId, sessionId, 40, null));
        final AttendeesRequestObserver observer = new AttendeesRequestObserver(true, this, this.networkErrorLiveData, this.attendeesErrorLiveData, NetworkObserverMode.WITHOUT_OFFLINE, 3);
        single.subscribe(observer);
        this.disposables.add(observer);
    }
}
