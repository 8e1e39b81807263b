/*
 * Backs the screen for choosing a person from an event component's attendees, and filters that
 * list by tag groups. Attendee pages come from one of two request paths, depending on whether a
 * max id is given. Each path reports through PersonsRequestObserver, which calls back into the
 * publish methods. Those methods post a page summary to personSelected. Filter groups arrive in
 * filterCategories, from storage or from the filter dialog. getSelectedIds turns the checked
 * groups into the tag ids sent with later loads. Every subscription is added to disposables, which
 * onCleared passes to c.
 */
package com.quaderel.app.ui.event.pelravan.person;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import pelravan.meeting.ResultLambdaAdapter;

import attendees.LoadAttendeesFromComponentUseCase;
import attendees.ObserveAttendeesFromComponentUseCase;

import app.attendees.domain.LoadAttendeesFromComponentDomainBody;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.event.agenda.session.SessionLiveDataMapper;
import com.quaderel.domain.user.UserDomainModel;

import ds.r;

import kotlin.collections.CollectionsKt;
import dt.n_2;

import domain.events.EventsByQueryInteractor;

import filters.LoadPelraVanFiltersUseCase;
import filters.ObservePelraVanFiltersUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.base.networkobserver.NetworkErrorLiveData;

import app.pelravan.person.FiltersStateUpdate;
import app.pelravan.person.MorePersonsLoaded;
import app.pelravan.person.PersonsRequestObserver;
import app.pelravan.person.RefreshSuccess;

import requests.AttendeeIdRequest;

import app.users.model.PagedUsersDomainModel;

public final class PelraVanChoosePersonViewModel extends ViewModel {

    public final LoadAttendeesFromComponentUseCase loadAttendeesUseCase;
    public final ObserveAttendeesFromComponentUseCase observeAttendeesUseCase;
    public final EventsByQueryInteractor loadEventUserTagsUseCase;
    public final LoadPelraVanFiltersUseCase loadPelraVanFiltersUseCase;
    public final ObservePelraVanFiltersUseCase observePelraVanFiltersUseCase;
    public final gs.a_2 disposables;

    /**
     * Passed as the loading state to PersonsRequestObserver on both attendee paths, so one loading
     * flag covers either request.
     */
    public final NetworkErrorLiveData loadingState;
    /**
     * Second state given to the observer only on the path without a max id.
     */
    public final NetworkErrorLiveData errorState;
    /**
     * Second state given to the observer only when a max id is supplied.
     */
    public final NetworkErrorLiveData attendeesLoaded;

    /**
     * Receives a MorePersonsLoaded from a normal page load, or the same value wrapped in
     * RefreshSuccess after a refresh.
     */
    public final h0_2 personSelected;

    /**
     * Tag groups whose checked items drive getSelectedIds and updateFiltersActive; onApplyFilters
     * replaces them.
     */
    public final j0_2<List<FilterCategory>> filterCategories;

    public final h0_2 pendingSelection;

    /**
     * Receives a FiltersStateUpdate each time updateFiltersActive runs.
     */
    public final j0_2 filtersActive;

    /**
     * Current source; onApplyFilters reads its eventId and componentId to reload, and does nothing
     * while it is null.
     */
    public final j0_2<com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel.Attendees> searchQuery;
    public final androidx.lifecycle.LiveData<List<com.quaderel.domain.common.IPerson>> attendees;

    public PelraVanChoosePersonViewModel(LoadAttendeesFromComponentUseCase _loadAttendeesFromComponentUseCase, ObserveAttendeesFromComponentUseCase _observeAttendeesFromComponentUserCase, EventsByQueryInteractor _loadEventUserTagsUseCase, LoadPelraVanFiltersUseCase _loadPelraVanFiltersUseCase, ObservePelraVanFiltersUseCase _observePelraVanFiltersUseCase) {
        super();
        qr.b_2.i(_loadAttendeesFromComponentUseCase, "_loadAttendeesFromComponentUseCase");
        qr.b_2.i(_observeAttendeesFromComponentUserCase, "_observeAttendeesFromComponentUserCase");
        qr.b_2.i(_loadEventUserTagsUseCase, "_loadEventUserTagsUseCase");
        qr.b_2.i(_loadPelraVanFiltersUseCase, "_loadPelraVanFiltersUseCase");
        qr.b_2.i(_observePelraVanFiltersUseCase, "_observePelraVanFiltersUseCase");
        loadAttendeesUseCase = _loadAttendeesFromComponentUseCase;
        observeAttendeesUseCase = _observeAttendeesFromComponentUserCase;
        loadEventUserTagsUseCase = _loadEventUserTagsUseCase;
        loadPelraVanFiltersUseCase = _loadPelraVanFiltersUseCase;
        observePelraVanFiltersUseCase = _observePelraVanFiltersUseCase;
        disposables = new gs.a_2(0);
        loadingState = new NetworkErrorLiveData();
        errorState = new NetworkErrorLiveData();
        attendeesLoaded = new NetworkErrorLiveData();
        personSelected = new h0_2(1);
        filterCategories = new j0_2();
        pendingSelection = new h0_2(1);
        filtersActive = new j0_2();
        searchQuery = new j0_2();
        attendees = (androidx.lifecycle.LiveData) mr.a_2.b0(searchQuery, new SessionLiveDataMapper(this, 3));
    }

    /**
     * Summarises a page: isLastPage is the negation of hasMoreItems, and the key is the id of the
     * last user. For example, 20 users with hasMoreItems true give MorePersonsLoaded(false, id of
     * the 20th user). An empty user list gives a null id, because lastOrNull returns null.
     */
    public static final void access$publishSelection(PelraVanChoosePersonViewModel select, PagedUsersDomainModel users) {
        UserDomainModel lastItem;
        select.getClass();

        boolean isLastPage = !users.hasMoreItems;
        select.personSelected.i(new MorePersonsLoaded(isLastPage, (lastItem = (UserDomainModel) kotlin.collections.CollectionsKt.lastOrNull(users.users)) != null ? lastItem.getId() : null));
    }

    /**
     * Builds the same summary as access$publishSelection, but wraps it in RefreshSuccess so a
     * refreshed first page can be told apart from a later page.
     */
    public static final void access$publishSelectionWithUser(PelraVanChoosePersonViewModel selectWithUser, PagedUsersDomainModel users) {
        UserDomainModel lastItem;
        selectWithUser.getClass();
        boolean isLastPage = !users.hasMoreItems;
        selectWithUser.personSelected
                .i(new RefreshSuccess(new MorePersonsLoaded(isLastPage, (lastItem = (UserDomainModel) kotlin.collections.CollectionsKt.lastOrNull(users.users)) != null ? lastItem.getId() : null)));
    }

    /** access$publishSelection under the name the request observer calls. */
    public static final void publishSelection(PelraVanChoosePersonViewModel viewModel, PagedUsersDomainModel users) {
        access$publishSelection(viewModel, users);
    }

    /** access$publishSelectionWithUser under the name the request observer calls. */
    public static final void publishSelectionWithUser(PelraVanChoosePersonViewModel viewModel, PagedUsersDomainModel users) {
        access$publishSelectionWithUser(viewModel, users);
    }

    /** A refreshed page of users, as the refresh step hands it on. */
    public final void publishSelectionWithUser(PagedUsersDomainModel users) {
        access$publishSelectionWithUser(this, users);
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    /**
     * Returns null when filterCategories.d() yields null, and an empty list when no item is
     * checked. Otherwise it holds each checked item's id, parsed as an int, in category order; a
     * non-numeric id makes Integer.parseInt throw NumberFormatException. For example, checked
     * items "3" and "17" give [3, 17].
     */
    public final ArrayList getSelectedIds() {
        List allFilters = (List) this.filterCategories.d();
        ArrayList selectedIds;
        if (allFilters != null) {
            ArrayList allItems = new ArrayList<>();
            for (FilterCategory category : (Iterable<FilterCategory>) allFilters) {
                // Each category's items are passed with allItems to n_2.a0 before the checked scan
                // below runs over allItems.
                n_2.a0(category.getFilterItems(), allItems);
            }

            ArrayList selectedFilters = new ArrayList<>();
            for (Object element : allItems) {
                if (((FilterItem) element).isChecked()) {
                    selectedFilters.add(element);
                }
            }

            // collectionSizeOrDefault returns the list's own size for a collection, so the
            // capacity matches the number of checked items.
            selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedFilters, 10));
            for (FilterItem item : (ArrayList<FilterItem>) selectedFilters) {
                selectedIds.add(Integer.valueOf(Integer.parseInt(item.getId())));
            }
        } else {
            selectedIds = null;
        }

        return selectedIds;
    }

    /**
     * Chooses the request by maxId. Null starts from the event user tags and maps them to
     * attendees; errors go to errorState, with observer variant 0. A non-null maxId loads the next
     * page straight from the component, sending the selected tag ids; the second state is
     * attendeesLoaded, with variant 1. isFirstPage is passed through to the observer. Either way
     * the observer joins disposables.
     */
    public final void loadAttendees(int eventId, int componentId, String maxId, boolean isFirstPage) {
        PersonsRequestObserver requestObserver;
        if (maxId == null) {
            // without a max id the event user tags are requested first and then mapped to attendees
            io.reactivex.internal.operators.single.e_2 userTagsSingle = this.loadEventUserTagsUseCase.getEvents(new AttendeeIdRequest(eventId));
            // Because this branch only runs when maxId is null, the mapper always receives a null
            // maxId.
            PelraVanChoosePersonViewModelLoadAttendees1 mapToAttendees = new PelraVanChoosePersonViewModelLoadAttendees1(this, eventId, componentId, maxId);
            ResultLambdaAdapter mapAdapter = new ResultLambdaAdapter(7, mapToAttendees);
            r attendeesSingle = new io.reactivex.internal.operators.single.c_2(userTagsSingle, mapAdapter, 0);
            requestObserver = new PersonsRequestObserver(isFirstPage, this, this.loadingState, this.errorState, NetworkObserverMode.WITHOUT_OFFLINE, 0);
            attendeesSingle.f(requestObserver);
        } else {
            List selectedIds = this.getSelectedIds();
            // A null result from getSelectedIds, before any filters exist, is sent as an empty
            // list rather than null.
            LoadAttendeesFromComponentDomainBody domainBody = new LoadAttendeesFromComponentDomainBody(eventId, componentId, maxId, selectedIds != null ? selectedIds : EmptyList.INSTANCE);
            r attendeesSingle = this.loadAttendeesUseCase.load(domainBody);
            requestObserver = new PersonsRequestObserver(isFirstPage, this, this.loadingState, this.attendeesLoaded, NetworkObserverMode.WITHOUT_OFFLINE, 1);
            attendeesSingle.f(requestObserver);
        }

        this.disposables.a(requestObserver);
    }

    /**
     * Reloads from the start (max id null) with the current tag selection. Unlike loadAttendees,
     * the result is not routed through PersonsRequestObserver; it goes to the two callbacks built
     * here, each holding this view model.
     */
    public final void refreshAttendees(int eventId, int componentId) {
        List selectedIds = this.getSelectedIds();
        LoadAttendeesFromComponentDomainBody domainBody = new LoadAttendeesFromComponentDomainBody(eventId, componentId, (String) null, selectedIds != null ? selectedIds : EmptyList.INSTANCE);
        r attendeesSingle = this.loadAttendeesUseCase.load(domainBody);
        PelraVanChoosePersonViewModelRefreshAttendees1 onSuccess = new PelraVanChoosePersonViewModelRefreshAttendees1(this);
        ResultLambdaAdapter successAdapter = new ResultLambdaAdapter(5, onSuccess);
        PelraVanChoosePersonViewModelRefreshAttendees2 onError = new PelraVanChoosePersonViewModelRefreshAttendees2(this);
        ResultLambdaAdapter errorAdapter = new ResultLambdaAdapter(6, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<Object>(successAdapter, errorAdapter);

        attendeesSingle.f(observer);
        this.disposables.a(observer);
    }

    /**
     * Posts null when no filter groups are known, true when any item is checked and false
     * otherwise. For example, groups [[a], [b checked]] stop at b and post true.
     */
    public final void updateFiltersActive() {
        List allFilters = (List) filterCategories.d();
        Boolean active;
        if (allFilters != null) {
            // active as soon as any category holds a checked item
            boolean anyChecked = false;
            categories:
            for (Object category : allFilters) {
                for (Object item : ((FilterCategory) category).getFilterItems()) {
                    if (((FilterItem) item).isChecked()) {
                        anyChecked = true;
                        // The labelled break leaves both loops at the first checked item, since
                        // one is enough.
                        break categories;
                    }
                }
            }
            active = anyChecked;
        } else {
            active = null;
        }
        filtersActive.i(new FiltersStateUpdate(active));
    }

    /**
     * Keeps filterCategories in step with the stored filter groups of the source's component,
     * sorted for display; updateFiltersActive runs on each change. Errors keep the last value.
     */
    public final void observeFiltersFromDatabase(com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel.Attendees source, int eventId) {
        io.reactivex.Observable<List<bm.PelraVanFilterCategoryDomainModel>> stored =
                observePelraVanFiltersUseCase.execute(new filterrequests.ObserveBusinessMatchingFiltersDomainBody(eventId, source.componentId));
        PelraVanChoosePersonViewModelObserveFilters2 onFilters = new PelraVanChoosePersonViewModelObserveFilters2(this);
        // Each emitted list is mapped before onFilters receives it; the disposable is kept so
        // onCleared ends the stream.
        io.reactivex.disposables.Disposable subscription = stored
                .map(PelraVanChoosePersonViewModelObserveFilters1.INSTANCE::invoke)
                .subscribe(onFilters::invoke, PelraVanChoosePersonViewModelObserveFilters3.INSTANCE::invoke);
        this.disposables.a(subscription);
    }

    /**
     * Fetches the component's filter groups from the platform; the storage keeps them and
     * observeFiltersFromDatabase shows them. A failed fetch leaves the stored groups.
     */
    public final void loadFiltersFromNetwork(com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel.Attendees source, int eventId) {
        io.reactivex.Single<Object> fetch = loadPelraVanFiltersUseCase.execute(new filterrequests.LoadBusinessMatchingFiltersDomainBody(eventId, source.componentId));
        // With both handlers empty, subscribing only starts the fetch. Supplying an error consumer
        // keeps a failure from reaching RxJava's global error handler.
        this.disposables.a(fetch.subscribe(result -> { }, error -> { }));
    }

    /**
     * Takes the filter groups chosen in the filter dialog and loads the first page of attendees
     * again with the checked tags.
     */
    public final void onApplyFilters(List<FilterCategory> filters) {
        // The new groups are stored before updateFiltersActive runs.
        this.filterCategories.setValue(filters);
        updateFiltersActive();
        com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel.Attendees source = this.searchQuery.getValue();
        if (source != null) {
            // A null maxId sends this reload down the user-tag path of loadAttendees, with
            // isFirstPage false.
            loadAttendees(source.eventId, source.componentId, null, false);
        }
    }
}
