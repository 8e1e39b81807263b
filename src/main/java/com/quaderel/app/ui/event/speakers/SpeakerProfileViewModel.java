/*
 * Backs one speaker's profile screen, keyed by the public speakerId. loadSpeaker asks the load use
 * case for the speaker, and getSessionsForSpeaker reads that speaker's sessions into handlers
 * holding this view model. Both do nothing while speakerId is null. handleSessionSelection sends a
 * selection body built from selectedSessionIndex, the session's agenda component id, the session
 * and the attending flag. Every subscription goes into one bag that b() clears.
 */
package com.quaderel.app.ui.event.speakers;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase;

import disposal.DisposableBag;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import search.SearchFilterTerm;

import speakersusecase.GetSessionsForSpeakerUseCase;
import speakersusecase.SpeakerRepository;

public final class SpeakerProfileViewModel extends a1_2 {

    public final GetSessionsForSpeakerUseCase getSessionsForSpeakerUseCase;

    public final SpeakerRepository observeSpeakerUseCase;

    public final LoadSpeakerUseCase loadSpeakerUseCase;

    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;

    public final DisposableBag disposables;

    /**
     * Starts at -1 and nothing in this class changes it, so handleSessionSelection sends -1 unless
     * a caller assigns the public field first.
     */
    public int selectedSessionIndex;

    /**
     * Public and null until assigned; loadSpeaker and getSessionsForSpeaker return at once while
     * it is null.
     */
    public String speakerId;

    public final SearchFilterTerm speakerLiveData;

    public final h0_2 sessionsLiveData;

    public final j0_2 speakerState;

    public final NetworkErrorLiveData navigationEvents;

    public SpeakerProfileViewModel(GetSessionsForSpeakerUseCase getSessionsForSpeakerUseCase, SpeakerRepository observeSpeakerUseCase, LoadSpeakerUseCase loadSpeakerUseCase, HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase) {
        Intrinsics.checkNotNullParameter(getSessionsForSpeakerUseCase, "_getSessionsForSpeakerUseCase");
        Intrinsics.checkNotNullParameter(observeSpeakerUseCase, "_observeSpeakerUseCase");
        Intrinsics.checkNotNullParameter(loadSpeakerUseCase, "_loadSpeakerUseCase");
        Intrinsics.checkNotNullParameter(handleAgendaSessionSelectionUseCase, "_handleAgendaSessionSelectionUseCase");
        this.getSessionsForSpeakerUseCase = getSessionsForSpeakerUseCase;
        this.observeSpeakerUseCase = observeSpeakerUseCase;
        this.loadSpeakerUseCase = loadSpeakerUseCase;
        this.handleAgendaSessionSelectionUseCase = handleAgendaSessionSelectionUseCase;
        this.selectedSessionIndex = -1;
        this.disposables = new DisposableBag(0);
        // Built from a provider that holds this view model; speakerId is still null at this point.
        this.speakerLiveData = kotlin.a_2.d(new SpeakerLiveDataProvider(this));
        this.sessionsLiveData = new h0_2(1);
        this.speakerState = new j0_2();
        this.navigationEvents = new NetworkErrorLiveData();
    }

    /** The id of the speaker shown (set by the screen from its arguments). */
    public final String get_speakerId() {
        return this.speakerId;
    }

    /**
     * Loads the speaker with its details from the platform into the store, which the speaker live
     * data then shows; a speaker the platform does not know is not reported.
     */
    public final void loadSpeaker() {
        // Read once into a local, so the null check and the request use the same id even if the
        // field is reassigned meanwhile.
        String id = this.speakerId;
        if (id == null) {
            return;
        }
        final LoadSpeakerErrorHandler onError = new LoadSpeakerErrorHandler(this);
        // The success lambda ignores the loaded speaker and passes TRUE to the singleton
        // completion callback; only errors reach this view model, through onError.
        this.disposables.add(this.loadSpeakerUseCase.execute(new speakers.SpeakerRequest(id))
                .subscribe(speaker -> SpeakerLoadCompleted.INSTANCE.invoke(Boolean.TRUE), error -> onError.invoke((Throwable) error)));
    }

    /** Reads the stored sessions the speaker speaks at into the session list. */
    public final void getSessionsForSpeaker() {
        String id = this.speakerId;
        if (id == null) {
            return;
        }
        // Both handlers hold this view model; the use case receives the raw id string.
        final SessionsSuccessHandler onSuccess = new SessionsSuccessHandler(this);
        final GetSessionsErrorHandler onError = new GetSessionsErrorHandler(this);
        this.disposables.add(this.getSessionsForSpeakerUseCase.execute(id)
                .subscribe(onSuccess::invoke, onError::invoke));
    }

    /**
     * Attends (or leaves) one of the speaker's sessions in the event given as the screen's event
     * id; the result is logged, a full session or a failure is shown.
     */
    public final void handleSessionSelection(agenda.domain.AgendaSessionDomainModel session, boolean attending) {
        Intrinsics.checkNotNullParameter(session, "session");
        // The success callback gets only the flag and the session, not this view model, so a
        // successful result changes no state here; errors go through the handler that holds the
        // view model.
        final SessionSelectionAnalytics onSuccess = new SessionSelectionAnalytics(attending, session);
        final SessionSelectionErrorHandler onError = new SessionSelectionErrorHandler(this);
        this.disposables.add(this.handleAgendaSessionSelectionUseCase
                .execute(new jl.HandleAgendaSessionSelectionDomainBody(this.selectedSessionIndex, session.agendaComponentId, session, attending))
                .subscribe(result -> onSuccess.invoke((Boolean) result), error -> onError.invoke((Throwable) error)));
    }

    @Override
    public final void b() {
        // Calls clear on the bag holding the subscriptions of all three request methods.
        this.disposables.clear();
    }
}
