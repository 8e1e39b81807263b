package app.ui.comments;

import android.content.Context;

import app.agenda.sync.AgendaSyncUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.domain.users.GetCurrentUserUseCase;
import app.fentelor.PrivaRioPhotosViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSetupViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.session.jobs.SessionLoadTask;
import app.session.jobs.SessionSaveTask;
import app.session.jobs.SessionsLoadTask;
import app.session.jobs.SessionsSaveTask;
import attachment.domain.AttachmentUploadUseCase;
import pelravan.CreatePelraVanMeetingUseCase;
import pelravan.GetFreeRideMeetingSuggestionsUseCase;
import pelravan.LoadPelraVanMeetingSessionsUseCase;
import pelravan.ObserveEventDaysWithBMSessionsUseCase;
import pelravan.ReschedulePelraVanMeetingUseCase;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel;
import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.app.ui.event.quiz.QuizViewModel;
import com.quaderel.app.ui.global.dashboard.DashboardViewModel;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase;
import com.quaderel.domain.initialization.InitializationUseCase;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;
import privario.tasks.PrivaRioDataSource;
import privario.PrivaRioUseCase;
import quiz.LoadQuizQuestionsUseCase;
import quiz.LoadQuizzesUseCase;
import quiz.ObserveQuizUseCase;
import quiz.QuizFetchUseCase;
import quiz.QuizResultsUseCase;
import quiz.SaveQuizAnswerUseCase;
import quiz.SubmitQuizUseCase;
import repository.AuthorizationRepository;
import repository.StorageRepository;
import usecases.EventsFetchUseCase;
import usecases.EventsLoadUseCase;
import usecases.EventsObserveUseCase;
import usecases.EventsSyncUseCase;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;

/**
 * One factory class serves five view models; index selects which is built, and each provider's
 * meaning depends on that index.
 */
public final class ScreenProviderFactory implements zq.b_2 {

    public final int index;
    public final at.a_2 context;
    public final at.a_2 contextProvider;
    public final at.a_2 dependency1;
    public final at.a_2 dependency2;
    public final at.a_2 dependency3;
    public final at.a_2 dependency4;
    public final at.a_2 dependency5;
    public final at.a_2 dependency6;
    public final at.a_2 dependency7;

    /**
     * The first two parameters land crosswise: the first is stored as contextProvider and the
     * second as context.
     */
    public ScreenProviderFactory(
        at.a_2 context,
        at.a_2 contextProvider,
        at.a_2 provider3,
        at.a_2 provider4,
        at.a_2 provider5,
        at.a_2 provider6,
        at.a_2 provider,
        at.a_2 provider2,
        at.a_2 dependency9,
        int index
    ) {
        // Constructor order matters because get casts each provider to a fixed type per index; a
        // mismatched provider fails with ClassCastException at get time.
        this.index = index;
        this.contextProvider = context;
        this.context = contextProvider;
        this.dependency1 = provider3;
        this.dependency2 = provider4;
        this.dependency3 = provider5;
        this.dependency4 = provider6;
        this.dependency5 = provider;
        this.dependency6 = provider2;
        this.dependency7 = dependency9;
    }

    @Override
    public Object get() {
        // Providers are read into locals once, then each branch calls get on all nine, so every
        // dependency is requested fresh per view model.
        int i = this.index;
        at.a_2 dependency7 = this.dependency7;
        at.a_2 dependency6 = this.dependency6;
        at.a_2 dependency5 = this.dependency5;
        at.a_2 dependency4 = this.dependency4;
        at.a_2 dependency3 = this.dependency3;
        at.a_2 dependency2 = this.dependency2;
        at.a_2 dependency1 = this.dependency1;
        at.a_2 context = this.context;
        at.a_2 contextProvider = this.contextProvider;

        switch (i) {
            // Index 0 builds the session discussion view model; contextProvider must yield a
            // Context and context the agenda sync use case.
            case 0:
                return new AlreNorViewModel(
                    (Context) contextProvider.get(),
                    (AgendaSyncUseCase) context.get(),
                    (GetCurrentUserUseCase) dependency1.get(),
                    (SessionSaveTask) dependency2.get(),
                    (SessionsSaveTask) dependency3.get(),
                    (SessionLoadTask) dependency4.get(),
                    (SessionsLoadTask) dependency5.get(),
                    (NotEmptyTextValidationUseCase) dependency6.get(),
                    (ObserveSessionUseCase) dependency7.get()
                );
            // Index 1 builds the business matching free-meeting view model; context here must
            // supply a storage repository.
            case 1:
                return new PelraVanFreeMeetingViewModel(
                    (Context) contextProvider.get(),
                    (StorageRepository) context.get(),
                    (EventsLoadUseCase) dependency1.get(),
                    (LoadPelraVanMeetingSessionsUseCase) dependency2.get(),
                    (ObserveEventDaysWithBMSessionsUseCase) dependency3.get(),
                    (GetFreeRideMeetingSuggestionsUseCase) dependency4.get(),
                    (CreatePelraVanMeetingUseCase) dependency5.get(),
                    (ReschedulePelraVanMeetingUseCase) dependency6.get(),
                    (AcceptPelraVanMeetingUseCase) dependency7.get()
                );
            // Index 2 builds the photo booth view model; its first four providers yield other view
            // models rather than a Context.
            case 2:
                return new PrivaRioViewModel(
                    (PrivaRioPhotosViewModel) contextProvider.get(),
                    (PrivaRioSettingsViewModel) context.get(),
                    (PrivaRioSessionViewModel) dependency1.get(),
                    (PrivaRioSetupViewModel) dependency2.get(),
                    (AttachmentUploadUseCase) dependency3.get(),
                    (StorageRepository) dependency4.get(),
                    (PrivaRioDataSource) dependency5.get(),
                    (PrivaRioUseCase) dependency6.get(),
                    (ComponentPermissionUseCase) dependency7.get()
                );
            // Index 3 builds the quiz view model; the last provider supplies component
            // permissions, as for the photo booth.
            case 3:
                return new QuizViewModel(
                    (Context) contextProvider.get(),
                    (LoadQuizzesUseCase) context.get(),
                    (SubmitQuizUseCase) dependency1.get(),
                    (ObserveQuizUseCase) dependency2.get(),
                    (LoadQuizQuestionsUseCase) dependency3.get(),
                    (SaveQuizAnswerUseCase) dependency4.get(),
                    (QuizFetchUseCase) dependency5.get(),
                    (QuizResultsUseCase) dependency6.get(),
                    (ComponentPermissionUseCase) dependency7.get()
                );
            // Any other index, including negative ones, builds the dashboard view model.
            default:
                return new DashboardViewModel(
                    (Context) contextProvider.get(),
                    (InitializationUseCase) context.get(),
                    (RemoteEventsSyncUseCase) dependency1.get(),
                    (EventsFetchUseCase) dependency2.get(),
                    (EventsSyncUseCase) dependency3.get(),
                    (RemoteEventsUseCase) dependency4.get(),
                    (EventsObserveUseCase) dependency5.get(),
                    (AuthorizationRepository) dependency6.get(),
                    (StorageRepository) dependency7.get()
                );
        }
    }
}
