/*
 * Dagger Factory that builds one of two view models from fifteen injected providers, chosen by
 * variant. Each get call fetches every provider again and constructs a new view model, and nothing
 * is cached here. The providers are positional: componentN goes, after a cast, to the Nth
 * constructor parameter, and the same slot holds a different type in each branch.
 */
package session;

import android.content.Context;

import agenda.domain.ObserveParentSessionUseCase;
import agenda.domain.ObserveSpeakersUseCase;
import app.bralavo.BralaVoCommenter;
import app.bralavo.BralaVoDeleter;
import app.bralavo.BralaVoEditor;
import app.bralavo.BralaVoFollower;
import app.bralavo.BralaVoHider;
import app.bralavo.BralaVoLiker;
import app.bralavo.BralaVoLoader;
import app.bralavo.BralaVoMuter;
import app.bralavo.BralaVoPinner;
import app.bralavo.BralaVoPoster;
import app.bralavo.BralaVoReporter;
import attachments.ObserveAttachmentsFromAgendaSessionUseCase;
import attendees.LoadAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionViewModel;
import com.quaderel.app.ui.event.bralavo.BralaVoViewModel;
import com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import dagger.internal.Factory;
import app.bralavo.async.BralaVoLiveDataProvider;
import app.component.viewmodel.ComponentPermissionUseCase;
import preferences.AgendaSharedPreferencesRepository;
import providers.Provider;
import providers.AgendaSessionRatingLoader;
import providers.AgendaSessionRatingProvider;
import providers.AgendaSessionRatingRefresher;
import storage.StorageRepository;
import app.domain.users.GetCurrentUserUseCase;

public final class DependencyProvider implements Factory {
    // 0 builds the session description view model, anything else the feed wall view model
    public final int variant;
    /**
     * Slot 1 supplies a StorageRepository for variant 0 and a Context otherwise; every other slot
     * is typed per variant in the same way.
     */
    public final Provider component1;
    public final Provider component10;
    public final Provider component11;
    public final Provider component12;
    public final Provider component13;
    public final Provider component14;
    public final Provider component15;
    public final Provider component2;
    public final Provider component3;
    public final Provider component4;
    public final Provider component5;
    public final Provider component6;
    public final Provider component7;
    public final Provider component8;
    public final Provider component9;

    /**
     * Parameters arrive in slot order with variant last; a provider in the wrong position fails
     * with ClassCastException only when get runs, not here.
     */
    public DependencyProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, int variant) {
        this.variant = variant;
        this.component1 = provider;
        this.component2 = provider2;
        this.component3 = provider3;
        this.component4 = provider4;
        this.component5 = provider5;
        this.component6 = provider6;
        this.component7 = provider7;
        this.component8 = provider8;
        this.component9 = provider9;
        this.component10 = provider10;
        this.component11 = provider11;
        this.component12 = provider12;
        this.component13 = provider13;
        this.component14 = provider14;
        this.component15 = provider15;
    }

    /**
     * Calls get on each of the fifteen providers from left to right before the constructor runs,
     * and a provider that throws aborts construction.
     */
    @Override
    public final Object get() {
        // Any value other than 0, negatives included, goes to the default branch.
        switch (this.variant) {
            case 0:
                // Slots map in order onto the SessionDescriptionViewModel parameters, from
                // StorageRepository in slot 1 to ObserveNestedAgendaSessionsUseCase in slot 15;
                // slots 5 to 7 carry the three rating types.
                return new SessionDescriptionViewModel((StorageRepository) this.component1.get(), (ObserveSessionUseCase) this.component2.get(), (ObserveParentSessionUseCase) this.component3.get(), (ObserveSpeakersUseCase) this.component4.get(), (AgendaSessionRatingProvider) this.component5.get(), (AgendaSessionRatingRefresher) this.component6.get(), (AgendaSessionRatingLoader) this.component7.get(), (LoadAttendeesFromAgendaSessionUseCase) this.component8.get(), (ObserveAttendeesFromAgendaSessionUseCase) this.component9.get(), (SetReminderForAgendaSessionUseCase) this.component10.get(), (GetCurrentEventUseCase) this.component11.get(), (ObserveAttachmentsFromAgendaSessionUseCase) this.component12.get(), (HandleAgendaSessionSelectionUseCase) this.component13.get(), (AgendaSharedPreferencesRepository) this.component14.get(), (ObserveNestedAgendaSessionsUseCase) this.component15.get());
            default:
                // Slots map in order onto BralaVoViewModel: Context, then GetCurrentUserUseCase,
                // then BralaVoPoster through BralaVoMuter, then ComponentPermissionUseCase and
                // BralaVoLiveDataProvider.
                return new BralaVoViewModel((Context) this.component1.get(), (GetCurrentUserUseCase) this.component2.get(), (BralaVoPoster) this.component3.get(), (BralaVoReporter) this.component4.get(), (BralaVoHider) this.component5.get(), (BralaVoEditor) this.component6.get(), (BralaVoLoader) this.component7.get(), (BralaVoLiker) this.component8.get(), (BralaVoCommenter) this.component9.get(), (BralaVoPinner) this.component10.get(), (BralaVoDeleter) this.component11.get(), (BralaVoFollower) this.component12.get(), (BralaVoMuter) this.component13.get(), (ComponentPermissionUseCase) this.component14.get(), (BralaVoLiveDataProvider) this.component15.get());
        }
    }
}
