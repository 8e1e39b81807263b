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

/**
 * View model for a single speaker's profile and sessions.
 */
public final class SpeakerProfileViewModel extends a1_2 {

    public final GetSessionsForSpeakerUseCase getSessionsForSpeakerUseCase;

    public final SpeakerRepository observeSpeakerUseCase;

    public final LoadSpeakerUseCase loadSpeakerUseCase;

    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;

    public final DisposableBag disposables;

    public int selectedSessionIndex;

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
        // A value of -1 means no session is selected yet.
        this.selectedSessionIndex = -1;
        this.disposables = new DisposableBag(0);
        // The speaker source is built through a provider that receives this instance.
        this.speakerLiveData = kotlin.a_2.d(new SpeakerProfileViewModel$speakerLiveData$2(this));
        this.sessionsLiveData = new h0_2(1);
        this.speakerState = new j0_2();
        this.navigationEvents = new NetworkErrorLiveData();
    }

    @Override
    public final void b() {
        // Disposes all subscriptions started by this profile when the view model is cleared.
        this.disposables.clear();
    }
}
