/*
 * Dagger factory that builds one of five view models, chosen by an index fixed at construction. It
 * captures nine providers in order. On each get it resolves all nine and passes them by position
 * to the chosen constructor, casting each value to the type that constructor expects. Index 0
 * builds AlreNorViewModel, 1 PelraVanFreeMeetingViewModel, 2 PrivaRioViewModel, 3 QuizViewModel,
 * and any other value DashboardViewModel. The same nine slots therefore carry different dependency
 * types for each index, so whoever builds this factory must line up the providers with the
 * constructor that the index selects. Every get call constructs a new view model instance.
 */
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

public final class ScreenProviderFactory implements dagger.internal.Factory {

    /**
     * Selects the branch in get; values outside 0 to 3, negatives included, all fall through to
     * DashboardViewModel.
     */
    public final int index;
    /**
     * Holds the constructor's second provider, which becomes the second argument of every view
     * model.
     */
    public final javax.inject.Provider context;
    /**
     * Holds the constructor's first provider, which becomes the first argument of every view
     * model. It must yield a Context, except for index 2, where it must yield a
     * PrivaRioPhotosViewModel.
     */
    public final javax.inject.Provider contextProvider;
    /**
     * dependency1 to dependency7 take the constructor's third to ninth providers in order and fill
     * argument slots three to nine.
     */
    public final javax.inject.Provider dependency1;
    public final javax.inject.Provider dependency2;
    public final javax.inject.Provider dependency3;
    public final javax.inject.Provider dependency4;
    public final javax.inject.Provider dependency5;
    public final javax.inject.Provider dependency6;
    public final javax.inject.Provider dependency7;

    public ScreenProviderFactory(
        javax.inject.Provider context,
        javax.inject.Provider contextProvider,
        javax.inject.Provider provider3,
        javax.inject.Provider provider4,
        javax.inject.Provider provider5,
        javax.inject.Provider provider6,
        javax.inject.Provider provider,
        javax.inject.Provider provider2,
        javax.inject.Provider dependency9,
        int index
    ) {
        this.index = index;
        // The first constructor argument goes to contextProvider and the second to context. get
        // reads them back in that same order, so the argument positions match what the caller
        // passed.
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
        int i = this.index;
        javax.inject.Provider dependency7 = this.dependency7;
        javax.inject.Provider dependency6 = this.dependency6;
        javax.inject.Provider dependency5 = this.dependency5;
        javax.inject.Provider dependency4 = this.dependency4;
        javax.inject.Provider dependency3 = this.dependency3;
        javax.inject.Provider dependency2 = this.dependency2;
        javax.inject.Provider dependency1 = this.dependency1;
        javax.inject.Provider context = this.context;
        javax.inject.Provider contextProvider = this.contextProvider;

        // Every branch calls get once on all nine providers. Whether values are fresh or shared is
        // decided by the providers, not by this factory.
        switch (i) {
            case 0:
                // A provider that yields the wrong type shows up as a ClassCastException at these
                // casts when get runs, not when the factory is built.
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
            case 1:
                // The second slot here expects a StorageRepository, where index 0 expects an
                // AgendaSyncUseCase.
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
            case 2:
                // The only branch whose first argument is not a Context: the first four slots take
                // PrivaRio sub-view-models.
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
            case 3:
                // Quiz wiring; the last slot takes ComponentPermissionUseCase, as in index 2.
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
            default:
                // Fallback for any other index. Its last two slots take AuthorizationRepository
                // and StorageRepository.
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
