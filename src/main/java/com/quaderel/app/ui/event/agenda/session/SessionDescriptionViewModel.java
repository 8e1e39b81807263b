/*
 * Backs the session details screen by holding one LiveData for each part of a session (the
 * session, speakers, rating, attendees, attachments, nested sessions, actions, state and network
 * errors) and filling them from RxJava streams returned by use cases. The observe methods
 * subscribe to stored data, while getSession and loadRating also make one-shot requests whose
 * success value is dropped. speakersLiveData is derived from sessionLiveData through a switchMap.
 * Within this class, eventId is written only by observeAttendeesFromSession and is read by
 * getSession, loadRating and loadAttendees, so that call has to come first. Every subscription is
 * added to disposables, which onCleared clears.
 */
package com.quaderel.app.ui.event.agenda.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import io.reactivex.Single;

import attachments.ObserveAttachmentsFromAgendaSessionUseCase;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;

import attendees.LoadAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;

import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import eventinfo.ConsumerAdapter;

import disposal.DisposableBag;

import session.KotlinConsumerFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import livedatautil.DbUtil;

import app.base.networkobserver.NetworkErrorLiveData;

import preferences.AgendaSharedPreferencesRepository;

import providers.AgendaSessionRatingLoader;
import providers.AgendaSessionRatingProvider;
import providers.AgendaSessionRatingRefresher;

import jl.HandleAgendaSessionSelectionDomainBody;

import agenda.domain.AgendaSessionDomainModel;
import sessiondomain.LoadSessionUseCase;
import agenda.domain.ObserveSpeakersUseCase;

import storage.StorageRepository;

public final class SessionDescriptionViewModel extends ViewModel {
    /**
     * Set to the session id by getSession.
     */
    public int currentPage;
    /**
     * Read by getSession, loadRating and loadAttendees; it stays 0 until
     * observeAttendeesFromSession sets it.
     */
    public int eventId;

    public final StorageRepository storageRepository;
    public final com.quaderel.domain.agenda.ObserveSessionUseCase observeSessionUseCase;
    public final LoadSessionUseCase loadSessionUseCase;
    public final ObserveSpeakersUseCase observeSpeakerCategoriesFromSessionUseCase;
    public final AgendaSessionRatingProvider loadAgendaSessionRatingUseCase;
    public final AgendaSessionRatingRefresher observeAgendaSessionRatingFromDBUseCase;
    public final AgendaSessionRatingLoader loadMyAgendaSessionRatingUseCase;
    public final LoadAttendeesFromAgendaSessionUseCase loadAttendeesFromAgendaSessionUseCase;
    public final ObserveAttendeesFromAgendaSessionUseCase observeAttendeesFromAgendaSessionUseCase;
    public final SetReminderForAgendaSessionUseCase setReminderForAgendaSessionUseCase;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final ObserveAttachmentsFromAgendaSessionUseCase observeAttachmentsFromAgendaSessionUseCase;
    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;
    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;
    public final ObserveNestedAgendaSessionsUseCase observeNestedAgendaSessionsUseCase;
    /**
     * Holds every subscription made by the methods below so that onCleared can release them
     * together.
     */
    public final DisposableBag disposables;
    /**
     * Source of speakersLiveData: each session value set here leads to a speakers LiveData for
     * that session's id.
     */
    public final j0_2<AgendaSessionDomainModel> sessionLiveData;

    public final h0_2 speakersLiveData;
    public final j0_2 ratingLiveData;
    public final j0_2 attendeesLiveData;
    public final j0_2 attachmentsLiveData;
    public final j0_2 nestedAgendaSessionsLiveData;
    public final h0_2 actionLiveData;
    public final h0_2 stateLiveData;
    public final NetworkErrorLiveData networkLiveData;
    public final j0_2<Integer> currentSessionId;

    public SessionDescriptionViewModel(StorageRepository _storageRepository, com.quaderel.domain.agenda.ObserveSessionUseCase _observeSessionUseCase, LoadSessionUseCase _loadSessionUseCase, ObserveSpeakersUseCase _observeSpeakerCategoriesFromSessionUseCase, AgendaSessionRatingProvider _loadAgendaSessionRatingUseCase, AgendaSessionRatingRefresher _observeAgendaSessionRatingFromDBUseCase, AgendaSessionRatingLoader _loadMyAgendaSessionRatingUseCase, LoadAttendeesFromAgendaSessionUseCase _loadAttendeesFromAgendaSessionUseCase, ObserveAttendeesFromAgendaSessionUseCase _observeAttendeesFromAgendaSessionUseCase, SetReminderForAgendaSessionUseCase _setReminderForAgendaSessionUseCase, GetCurrentEventUseCase _getCurrentEventUseCase, ObserveAttachmentsFromAgendaSessionUseCase _observeAttachmentsFromAgendaSessionUseCase, HandleAgendaSessionSelectionUseCase _handleAgendaSessionSelectionUseCase, AgendaSharedPreferencesRepository _agendaSharedPreferencesRepository, ObserveNestedAgendaSessionsUseCase _observeNestedAgendaSessionsUseCase) {
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_observeSessionUseCase, "_observeSessionUseCase");
        Intrinsics.checkNotNullParameter(_loadSessionUseCase, "_loadSessionUseCase");
        Intrinsics.checkNotNullParameter(_observeSpeakerCategoriesFromSessionUseCase, "_observeSpeakerCategoriesFromSessionUseCase");
        Intrinsics.checkNotNullParameter(_loadAgendaSessionRatingUseCase, "_loadAgendaSessionRatingUseCase");
        Intrinsics.checkNotNullParameter(_observeAgendaSessionRatingFromDBUseCase, "_observeAgendaSessionRatingFromDBUseCase");
        Intrinsics.checkNotNullParameter(_loadMyAgendaSessionRatingUseCase, "_loadMyAgendaSessionRatingUseCase");
        Intrinsics.checkNotNullParameter(_loadAttendeesFromAgendaSessionUseCase, "_loadAttendeesFromAgendaSessionUseCase");
        Intrinsics.checkNotNullParameter(_observeAttendeesFromAgendaSessionUseCase, "_observeAttendeesFromAgendaSessionUseCase");
        Intrinsics.checkNotNullParameter(_setReminderForAgendaSessionUseCase, "_setReminderForAgendaSessionUseCase");
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_observeAttachmentsFromAgendaSessionUseCase, "_observeAttachmentsFromAgendaSessionUseCase");
        Intrinsics.checkNotNullParameter(_handleAgendaSessionSelectionUseCase, "_handleAgendaSessionSelectionUseCase");
        Intrinsics.checkNotNullParameter(_agendaSharedPreferencesRepository, "_agendaSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(_observeNestedAgendaSessionsUseCase, "_observeNestedAgendaSessionsUseCase");

        storageRepository = _storageRepository;
        observeSessionUseCase = _observeSessionUseCase;
        loadSessionUseCase = _loadSessionUseCase;
        observeSpeakerCategoriesFromSessionUseCase = _observeSpeakerCategoriesFromSessionUseCase;
        loadAgendaSessionRatingUseCase = _loadAgendaSessionRatingUseCase;
        observeAgendaSessionRatingFromDBUseCase = _observeAgendaSessionRatingFromDBUseCase;
        loadMyAgendaSessionRatingUseCase = _loadMyAgendaSessionRatingUseCase;
        loadAttendeesFromAgendaSessionUseCase = _loadAttendeesFromAgendaSessionUseCase;
        observeAttendeesFromAgendaSessionUseCase = _observeAttendeesFromAgendaSessionUseCase;
        setReminderForAgendaSessionUseCase = _setReminderForAgendaSessionUseCase;
        getCurrentEventUseCase = _getCurrentEventUseCase;
        observeAttachmentsFromAgendaSessionUseCase = _observeAttachmentsFromAgendaSessionUseCase;
        handleAgendaSessionSelectionUseCase = _handleAgendaSessionSelectionUseCase;
        agendaSharedPreferencesRepository = _agendaSharedPreferencesRepository;
        observeNestedAgendaSessionsUseCase = _observeNestedAgendaSessionsUseCase;
        disposables = new DisposableBag(0);
        sessionLiveData = new j0_2<>();
        // SessionLiveDataMapper with kind 0 builds the speakers LiveData from each session value's
        // id; for example, a session with id 12 observes the speaker categories of agenda session
        // 12.
        speakersLiveData = DbUtil.switchMap(sessionLiveData, new SessionLiveDataMapper(this, 0));
        ratingLiveData = new j0_2();
        attendeesLiveData = new j0_2();
        attachmentsLiveData = new j0_2();
        nestedAgendaSessionsLiveData = new j0_2();
        actionLiveData = new h0_2(1);
        stateLiveData = new h0_2(1);
        networkLiveData = new NetworkErrorLiveData();
        currentSessionId = new j0_2<>();
    }

    @Override
    public final void onCleared() {
        // Every subscription made through this view model's methods was added to disposables, so
        // this single call is where they are all released.
        disposables.clear();
    }

    public final void handleSessionSelection(int eventId, AgendaSessionDomainModel session, boolean attending) {
        Intrinsics.checkNotNullParameter(session, "session");

        // Unlike loadAttendees, getSession and loadRating, this takes eventId as a parameter
        // instead of reading the field. The body also carries the session's agendaComponentId.
        Single single = handleAgendaSessionSelectionUseCase
            .execute(new HandleAgendaSessionSelectionDomainBody(eventId, session.agendaComponentId, session, attending));
        // On success, the attendance handler receives the attending flag and the session; errors
        // go to the selection error handler.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(
                new KotlinConsumerFunction(6, new SessionDescriptionAttendanceHandler(attending, session, this)),
                new KotlinConsumerFunction(7, new SessionDescriptionSelectionErrorHandler(this))
            );
        single.subscribe(observer);
        // ConsumerSingleObserver is itself the Disposable, so adding it after subscribing still
        // lets onCleared cancel a request that is still in flight.
        disposables.add(observer);
    }

    public final void loadAttendees(int agendaSessionId) {
        // Reads the eventId field, so observeAttendeesFromSession must already have stored the
        // right event.
        Single single = loadAttendeesFromAgendaSessionUseCase.execute(
            new LoadAttendeesFromAgendaSessionDomainBody(eventId, agendaSessionId, 5, null)
        );
        SessionDescriptionAttendeesLoadedHandler onAttendeesLoaded = new SessionDescriptionAttendeesLoadedHandler(this);
        ConsumerAdapter attendeesLoaded = new ConsumerAdapter(27, onAttendeesLoaded);
        SessionDescriptionAttendeesErrorHandler onAttendeesError = new SessionDescriptionAttendeesErrorHandler(this);
        ConsumerAdapter loadAttendeesError = new ConsumerAdapter(28, onAttendeesError);
        // Loaded attendees and errors go to two separate handlers, each wrapped as a consumer and
        // each holding this view model.
        ConsumerSingleObserver observerLoadAttendee = new ConsumerSingleObserver(attendeesLoaded, loadAttendeesError);
        single.subscribe(observerLoadAttendee);

        disposables.add(observerLoadAttendee);
    }

    // ---- What the session details screen (SessionDescriptionFragment) asks of this view model.

    /** The current event's time zone id: the screen shows the session's times in it. */
    public final String getCurrentEventTimezone() {
        // storageRepository must be a PreferencesStorage here, or this cast throws
        // ClassCastException.
        return ((app.storage2.PreferencesStorage) storageRepository).getCurrentEventTimezone();
    }

    /**
     * Keeps attendeesLiveData filled with the stored attendees of the session (of event eventId,
     * which loadAttendees then asks the platform for).
     */
    public final void observeAttendeesFromSession(int eventId, int sessionId) {
        // Storing eventId here is what loadAttendees, getSession and loadRating read later.
        this.eventId = eventId;
        // The third argument is an empty list, so no filter ids are passed.
        io.reactivex.Observable flowable = observeAttendeesFromAgendaSessionUseCase.execute(
                new app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody(eventId, sessionId, new java.util.ArrayList()));
        SessionDescriptionAttendeesMapper onAttendees = new SessionDescriptionAttendeesMapper(this);
        // Stream errors are reported to networkLiveData, the same as in the attachments, rating
        // and nested-session observers.
        disposables.add(flowable.subscribe(attendees -> onAttendees.invoke((java.util.List) attendees),
                error -> NetworkErrorLiveData.reportError(networkLiveData, (Throwable) error)));
    }

    /** Keeps attachmentsLiveData filled with the session's stored attachments. */
    public final void observeAttachmentsFromSession(int sessionId) {
        io.reactivex.Observable flowable = observeAttachmentsFromAgendaSessionUseCase.execute(sessionId);
        SessionDescriptionAttachmentsHandler onAttachments = new SessionDescriptionAttachmentsHandler(this);
        disposables.add(flowable.subscribe(attachments -> onAttachments.invoke((java.util.List) attachments),
                error -> NetworkErrorLiveData.reportError(networkLiveData, (Throwable) error)));
    }

    /** Keeps ratingLiveData showing the session's stored average rating. */
    public final void observeRatingFromSession(int sessionId) {
        io.reactivex.Observable flowable = observeAgendaSessionRatingFromDBUseCase.execute(sessionId);
        SessionDescriptionRatingMapper onRating = new SessionDescriptionRatingMapper(this);
        disposables.add(flowable.subscribe(rating -> onRating.invoke((com.quaderel.domain.agenda.rating.model.AverageRatingAgenda) rating),
                error -> NetworkErrorLiveData.reportError(networkLiveData, (Throwable) error)));
    }

    /**
     * Keeps sessionLiveData showing the stored session (with its ticket reservations) and asks
     * the platform for it again; a session that has not started gets an unavailable rating.
     */
    public final void getSession(int componentId, int sessionId) {
        // Records which session is open, before either request is made.
        currentPage = sessionId;
        // Both requests read the eventId field, so observeAttendeesFromSession must have set it
        // first; otherwise the body carries 0.
        io.reactivex.Observable sessions = observeSessionUseCase.execute(new agenda.domain.GetSessionDomainBody(eventId, componentId, sessionId));
        SessionDescriptionGetSessionSuccessHandler onSession = new SessionDescriptionGetSessionSuccessHandler(this);
        SessionDescriptionGetSessionErrorHandler onSessionError = new SessionDescriptionGetSessionErrorHandler(this);
        // Errors from the observed stream go to their own handler, not to networkLiveData.
        disposables.add(sessions.subscribe(session -> onSession.invoke((AgendaSessionDomainModel) session),
                error -> onSessionError.invoke((Throwable) error)));

        Single loaded = loadSessionUseCase.execute(new agenda.domain.GetSessionDomainBody(eventId, componentId, sessionId));
        SessionDescriptionGetSessionErrorHandler2 onLoadError = new SessionDescriptionGetSessionErrorHandler2(this);
        // The one-shot load only reports failures: its success value is replaced by TRUE and
        // handed to an ignorer, so no data from it is used here.
        disposables.add(loaded.subscribe(done -> SessionDescriptionBooleanIgnorer.INSTANCE.invoke(Boolean.TRUE),
                error -> onLoadError.invoke((Throwable) error)));
    }

    /** Asks the platform for the session's average rating and for my own rating of it (both are stored). */
    public final void loadRating(int componentId, int sessionId) {
        // Both requests are subscribed at once and fail independently, each with its own error
        // handler; as in getSession, their success values are dropped.
        Single average = loadAgendaSessionRatingUseCase.execute(eventId, componentId, sessionId);
        SessionDescriptionRatingErrorHandler onAverageError = new SessionDescriptionRatingErrorHandler(this);
        disposables.add(average.subscribe(done -> SessionDescriptionRatingIgnorer.INSTANCE.invoke(Boolean.TRUE),
                error -> onAverageError.invoke((Throwable) error)));

        Single mine = loadMyAgendaSessionRatingUseCase.execute(eventId, componentId, sessionId);
        SessionDescriptionRatingErrorHandler2 onMineError = new SessionDescriptionRatingErrorHandler2(this);
        disposables.add(mine.subscribe(done -> SessionDescriptionRatingIgnorer2.INSTANCE.invoke(Boolean.TRUE),
                error -> onMineError.invoke((Throwable) error)));
    }

    /** Keeps nestedAgendaSessionsLiveData filled with the sessions that belong to this one. */
    public final void observeNestedAgendaSessions(int eventId, int componentId, int sessionId) {
        // Like handleSessionSelection, this takes eventId as a parameter and does not read the
        // field.
        io.reactivex.Observable sessions = observeNestedAgendaSessionsUseCase.execute(
                new agenda.domain.NestedAgendaSessionsDomainBody(eventId, componentId, sessionId));
        SessionDescriptionNestedSessionsHandler onSessions = new SessionDescriptionNestedSessionsHandler(this);
        disposables.add(sessions.subscribe(nested -> onSessions.invoke((java.util.List) nested),
                error -> NetworkErrorLiveData.reportError(networkLiveData, (Throwable) error)));
    }

    /**
     * Reminds of the loaded session this long (millis) before it starts, or (null) not at all;
     * ReminderScheduled or ReminderDeleted follows on actionLiveData.
     */
    public final void setSessionReminder(Long time) {
        // The setter and the result handler both receive the same time, including null.
        SessionDescriptionReminderSetter setter = new SessionDescriptionReminderSetter(this, time);
        SessionDescriptionReminderResultHandler onResult = new SessionDescriptionReminderResultHandler(time, this);
        // flatMap starts the setter's Single only after the current event has been fetched; if
        // that fetch fails, the setter never runs and the error goes straight to the error
        // consumer.
        Single reminder = getCurrentEventUseCase.execute().flatMap(event -> (io.reactivex.SingleSource) setter.invoke(event));
        // On success, the result handler gets TRUE and decides what to post. Errors go to
        // SessionDescriptionReminderErrorIgnorer, not to networkLiveData.
        disposables.add(reminder.subscribe(done -> onResult.invoke(Boolean.TRUE),
                error -> SessionDescriptionReminderErrorIgnorer.INSTANCE.invoke((Throwable) error)));
    }
}
