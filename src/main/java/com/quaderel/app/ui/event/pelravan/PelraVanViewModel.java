/*
 * Holds the business-matching screen state. fragmentTypeLiveData, set by selectFragmentType, is
 * the root from which filters, meetings and accepted meetings are switch-mapped. Days are mapped
 * from accepted meetings, and meeting items follow both the selected day and the accepted
 * meetings. Actions such as deleting, rejecting, joining a call, loading meetings, saving or
 * loading filters and looking up a conversation run use cases, and the subscriptions are kept in
 * compositeDisposable, which onCleared clears. Most actions read the component from the current
 * fragment type, so selectFragmentType is expected to run first.
 */
package com.quaderel.app.ui.event.pelravan;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.DeletePelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import disposables.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import filterusecases.LoadPelraVanFiltersUseCase;
import filterusecases.ObservePelraVanFiltersUseCase;
import filterusecases.SavePelraVanFiltersUseCase;

import inbox.GetInboxThreadIfExistsUseCase;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.pelravan.request.DeletePelraVanMeetingDomainBody;

import meetingusecases.JoinPelraVanVideoCallUseCase;
import meetingusecases.LoadPelraVanMeetingSessionsUseCase;
import meetingusecases.ObserveAcceptedPelraVanMeetingsUseCase;
import meetingusecases.ObservePelraVanMeetingsUseCase;
import meetingusecases.RejectPelraVanMeetingUseCase;

import event.attendees.KotlinFunctionWrapper;
import rxwrappers.ResultObserver;

import sharedpreferences.BusinessMatchingSharedPreferencesRepository;

import storage.StorageRepository;

import transformations.DbUtil;

import viewutils.ViewInflater;

public final class PelraVanViewModel extends ViewModel {
    /**
     * Read by the meeting-items mapper for the device's 24-hour setting.
     */
    public final Context context;
    /**
     * The mappers cast this to PreferencesStorage to read the logged-in user id and the event
     * timezone.
     */
    public final StorageRepository storageRepository;
    /**
     * Supplies the logged-in user id for joinVideoCall and the per-component onboarding flag.
     */
    public final BusinessMatchingSharedPreferencesRepository sharedPreferencesRepository;
    public final LoadPelraVanMeetingSessionsUseCase loadMeetingSessionsUseCase;
    public final LoadPelraVanMeetingsUseCase loadMeetingsUseCase;
    public final ObservePelraVanMeetingsUseCase observeMeetingsUseCase;
    public final ObserveAcceptedPelraVanMeetingsUseCase observeAcceptedMeetingsUseCase;
    public final RejectPelraVanMeetingUseCase rejectMeetingUseCase;
    public final DeletePelraVanMeetingUseCase deleteMeetingUseCase;
    public final JoinPelraVanVideoCallUseCase joinVideoCallUseCase;
    public final AcceptPelraVanMeetingUseCase acceptMeetingUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;
    public final ComponentPermissionUseCase checkComponentDataLoadedUseCase;
    public final ObservePelraVanFiltersUseCase observeFiltersUseCase;
    public final SavePelraVanFiltersUseCase saveFiltersUseCase;
    public final LoadPelraVanFiltersUseCase loadFiltersUseCase;
    /**
     * Most actions add their subscription here, so onCleared clears them together.
     */
    public final DisposableBag compositeDisposable;
    public final NetworkErrorLiveData successEvents;
    /**
     * Error callbacks here post to this object, and getNetworkLiveData exposes it to screens.
     */
    public final NetworkErrorLiveData errorEvents;
    public final MediatorLiveData<PelraVanUIModel> mediatorLiveData;
    public final MutableLiveData<PelraVanFragmentType> fragmentTypeLiveData;
    public final MediatorLiveData<java.util.List<com.quaderel.app.model.filter.FilterCategory>> filtersLiveData;
    public final MediatorLiveData<java.util.List<Object>> pendingMeetingsLiveData;
    public final MediatorLiveData acceptedMeetingsLiveData;
    public final MediatorLiveData<java.util.List<Object>> daysLiveData;
    /**
     * The mappers read its value as an Optional around a possibly null AgendaDay. The days mapping
     * rewrites it when the selection is no longer among the days with meetings.
     */
    public final MutableLiveData selectedDayLiveData;
    public final MediatorLiveData<java.util.List<Object>> meetingItemsLiveData;

    public PelraVanViewModel(Context _context, StorageRepository _storageRepository,
            BusinessMatchingSharedPreferencesRepository _pelraVanSharedPreferencesRepository,
            LoadPelraVanMeetingSessionsUseCase _loadMeetingSessionsUseCase,
            LoadPelraVanMeetingsUseCase _loadMeetingsUseCase,
            ObservePelraVanMeetingsUseCase _observeMeetingsUseCase,
            ObserveAcceptedPelraVanMeetingsUseCase _observeAcceptedPelraVanMeetingsUseCase,
            RejectPelraVanMeetingUseCase _rejectPelraVanMeetingUseCase,
            DeletePelraVanMeetingUseCase _deletePelraVanMeetingUseCase,
            AcceptPelraVanMeetingUseCase _acceptPelraVanMeetingUseCase,
            JoinPelraVanVideoCallUseCase _joinPelraVanVideoCallUseCase,
            GetInboxThreadIfExistsUseCase _getInboxThreadIfExistsUseCase,
            ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase,
            ObservePelraVanFiltersUseCase _observePelraVanFiltersUseCase,
            SavePelraVanFiltersUseCase _savePelraVanFiltersUseCase,
            LoadPelraVanFiltersUseCase _loadPelraVanFiltersUseCase) {
        super();
        context = _context;
        storageRepository = _storageRepository;
        sharedPreferencesRepository = _pelraVanSharedPreferencesRepository;
        loadMeetingSessionsUseCase = _loadMeetingSessionsUseCase;
        loadMeetingsUseCase = _loadMeetingsUseCase;
        observeMeetingsUseCase = _observeMeetingsUseCase;
        observeAcceptedMeetingsUseCase = _observeAcceptedPelraVanMeetingsUseCase;
        rejectMeetingUseCase = _rejectPelraVanMeetingUseCase;
        deleteMeetingUseCase = _deletePelraVanMeetingUseCase;
        joinVideoCallUseCase = _joinPelraVanVideoCallUseCase;
        acceptMeetingUseCase = _acceptPelraVanMeetingUseCase;
        getInboxThreadIfExistsUseCase = _getInboxThreadIfExistsUseCase;
        checkComponentDataLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        observeFiltersUseCase = _observePelraVanFiltersUseCase;
        saveFiltersUseCase = _savePelraVanFiltersUseCase;
        loadFiltersUseCase = _loadPelraVanFiltersUseCase;
        compositeDisposable = new DisposableBag(0);
        successEvents = new NetworkErrorLiveData();
        errorEvents = new NetworkErrorLiveData();
        mediatorLiveData = new MediatorLiveData();
        fragmentTypeLiveData = new MutableLiveData();
        // Each of these three is a switchMap on fragmentTypeLiveData, so all of them restart on a
        // new fragment type.
        filtersLiveData = DbUtil.switchMap(fragmentTypeLiveData, new PelraVanMapper(this, 0));
        pendingMeetingsLiveData = DbUtil.switchMap(fragmentTypeLiveData, new PelraVanMapper(this, 1));
        acceptedMeetingsLiveData = DbUtil.switchMap(fragmentTypeLiveData, new PelraVanMapper(this, 2));
        // Days are derived from the accepted meetings, and computing them may also reset
        // selectedDayLiveData.
        daysLiveData = DbUtil.map(acceptedMeetingsLiveData, new PelraVanMapper(this, 3));
        MutableLiveData selectedDay = new MutableLiveData();
        // The value is seeded before any mapper runs, because the mappers checkNotNull the
        // selected value.
        ViewInflater.setWrappedValue(null, selectedDay);
        selectedDayLiveData = selectedDay;
        // Meeting items recompute when the selected day or the accepted meetings change, so a
        // meeting cancelled on the shown day leaves the list at once.
        meetingItemsLiveData = DbUtil.map(selectedDayLiveData, new PelraVanMapper(this, 4));
        // Each emission builds a new kind-4 mapper and feeds it the current selected day, so the
        // output matches what the selected-day path computes.
        meetingItemsLiveData.addSource(acceptedMeetingsLiveData, meetings -> meetingItemsLiveData.setValue(
                (java.util.List<Object>) new PelraVanMapper(this, 4).apply(selectedDayLiveData.getValue())));
    }

    @Override
    public final void onCleared() {
        // The framework calls onCleared once the owner is finished, and the bag is cleared with
        // it.
        compositeDisposable.clear();
    }

    public final void deleteMeeting(PelraVanMeetingDomainModel meeting) {
        PelraVanFragmentType type = (PelraVanFragmentType) fragmentTypeLiveData.getValue();
        // With no fragment type or no component, the delete is skipped without any report.
        if (type != null) {
            ComponentDomainModel component = type.getComponent();
            if (component != null) {
                int componentId = component.id;
                int meetingId = meeting.id;
                int eventId = component.eventId;
                DeletePelraVanMeetingDomainBody body = new DeletePelraVanMeetingDomainBody(eventId,
                        componentId, meetingId);
                // The body holds the event, component and meeting ids in that order.
                Single result = deleteMeetingUseCase.execute(body);
                NetworkErrorLiveData successEvents = this.successEvents;
                NetworkErrorLiveData errorEvents = this.errorEvents;
                ResultObserver observer = new ResultObserver(this, successEvents, errorEvents, 2);
                result.subscribe(observer);
                compositeDisposable.add(observer);
            }
        }
    }

    /** Declines the meeting (its invitee's cancel); the stored meeting takes the platform's answer. */
    public final void rejectMeeting(PelraVanMeetingDomainModel meeting) {
        // This reads the fragment type without a null check, so a fragment type must already be
        // selected.
        ComponentDomainModel component = fragmentTypeLiveData.getValue().getComponent();
        Single<Object> result = rejectMeetingUseCase.execute(new app.pelravan.request.RejectPelraVanMeetingDomainBody(
                component.eventId, component.id, meeting.id,
                com.quaderel.domain.component.info.ComponentInfoModelMapper.INSTANCE.getPelraVanComponentInfo(component).getType()));
        // Success is ignored and errors go to errorEvents.
        compositeDisposable.add(result.subscribe(done -> { }, errorEvents::reportError));
    }

    /** Joins the meeting's video call: the other person of the meeting is told. */
    public final void joinVideoCall(PelraVanMeetingDomainModel meeting) {
        String me = sharedPreferencesRepository.getCurrentLoggedInUserId();
        // The other participant is whichever of inviter and invitee is not the logged-in user; if
        // the stored id is null or differs from the inviter's, the inviter's id is sent.
        String other = meeting.inviter.getId().equals(me) ? meeting.invitee.getId() : meeting.inviter.getId();
        Single<Object> result = joinVideoCallUseCase.execute(other);
        compositeDisposable.add(result.subscribe(done -> { }, errorEvents::reportError));
    }

    public final void loadMeetings(boolean resetList) {
        PelraVanFragmentType type = (PelraVanFragmentType) fragmentTypeLiveData.getValue();
        ComponentDomainModel component;
        if (type != null) {
            component = type.getComponent();
        } else {
            component = null;
        }
        if (component != null) {
            // Meetings load only after checkComponentDataLoadedUseCase answers, and its success
            // callback receives the component and resetList.
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
            Single result = checkComponentDataLoadedUseCase.execute(body);
            PelraVanViewModelLoadMeetings1 onLoaded = new PelraVanViewModelLoadMeetings1(this,
                    component, resetList);
            KotlinFunctionWrapper successConsumer = new KotlinFunctionWrapper(5, onLoaded);
            // The error callback is a shared singleton that holds no reference to this view model.
            PelraVanViewModelLoadMeetings2 onError = PelraVanViewModelLoadMeetings2.INSTANCE;
            KotlinFunctionWrapper errorConsumer = new KotlinFunctionWrapper(6, onError);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            result.subscribe(observer);
            compositeDisposable.add(observer);
        }
    }

    /** Where the list's request errors are posted (its screens show them). */
    public final NetworkErrorLiveData getNetworkLiveData() {
        return errorEvents;
    }

    /**
     * Looks up the conversation with the user: ShowThreadUser when one exists, else ShowUser, on
     * mediatorLiveData; a failure goes to successEvents.
     */
    public final void checkIfThreadExists(com.quaderel.domain.user.UserDomainModel user) {
        Single<com.quaderel.domain.common.rx.Optional<inbox.InboxThread>> lookup =
                getInboxThreadIfExistsUseCase.execute(java.util.Collections.singletonList(user.getId()));
        PelraVanViewModelCheckIfThreadExists1 onThread = new PelraVanViewModelCheckIfThreadExists1(this, user);
        PelraVanViewModelCheckIfThreadExists2 onError = new PelraVanViewModelCheckIfThreadExists2(this);
        // Method references adapt the two callbacks' invoke methods to RxJava consumers.
        compositeDisposable.add(lookup.subscribe(onThread::invoke, onError::invoke));
    }

    /** Fetches the component's filter groups; the stored groups reach filtersLiveData. */
    public final void loadPelraVanFilters() {
        PelraVanFragmentType type = fragmentTypeLiveData.getValue();
        if (type == null) {
            return;
        }
        ComponentDomainModel component = type.getComponent();
        Single<Object> fetch = loadFiltersUseCase.execute(
                new filterrequests.LoadBusinessMatchingFiltersDomainBody(component.eventId, component.id));
        // The fetched result is dropped here, and errors go to a shared callback rather than to
        // errorEvents.
        compositeDisposable.add(fetch.subscribe(result -> { },
                PelraVanViewModelLoadFiltersError.INSTANCE::invoke));
    }

    /**
     * Sends the checked tags of each filter group to the platform; once saved the meetings are
     * loaded again.
     */
    public final void updateFilters(java.util.List<com.quaderel.app.model.filter.FilterCategory> categories) {
        PelraVanFragmentType type = fragmentTypeLiveData.getValue();
        if (type == null) {
            return;
        }
        ComponentDomainModel component = type.getComponent();
        java.util.List<bmfilters.PelraVanFilterSelection> selections = new java.util.ArrayList<>();
        for (com.quaderel.app.model.filter.FilterCategory category : categories) {
            java.util.List<Integer> checked = new java.util.ArrayList<>();
            for (com.quaderel.app.model.filter.FilterItem item : category.getFilterItems()) {
                if (item.isChecked()) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric item id,
                    // which stops the call before any request is sent.
                    checked.add(Integer.parseInt(item.getId()));
                }
            }
            // A category with nothing checked still adds a selection with an empty list, so every
            // category is sent.
            selections.add(new bmfilters.PelraVanFilterSelection(category.getId(), checked));
        }
        Single<Object> save = saveFiltersUseCase.execute(
                new filterrequests.BusinessMatchingFilters(component.eventId, component.id, selections));
        // On success the meetings are loaded again with resetList true.
        compositeDisposable.add(save.subscribe(result -> loadMeetings(true), errorEvents::reportError));
    }

    /** Whether the component's onboarding popup was already shown to the user. */
    public final boolean isOnboardModalShowed(int componentId) {
        return sharedPreferencesRepository.isOnboardModalShowed(componentId);
    }

    /** Remembers that the component's onboarding popup was shown. */
    public final void setOnboardModalShowed(int componentId) {
        sharedPreferencesRepository.setOnboardModalShowed(componentId);
    }

    public final void selectFragmentType(ComponentDomainModel component, boolean accepted) {
        // Setting a new type restarts the filter and meeting streams for the given component.
        fragmentTypeLiveData.setValue(accepted ? new PelraVanFragmentType.Accepted(component)
                : new PelraVanFragmentType.Pending(component));
    }
}
