/*
 * Registers, into maps the component passes in, the injector factories and view model providers
 * for the gamification, quiz, forms and treasure hunt screens. Most screens get an injector that
 * assigns the view model factory the component creates. The four dialogs at the end of
 * addInjectorFactories get an injector that assigns nothing. Each view model provider builds its
 * view model anew on every get(), wiring fresh use cases and a fresh SchedulerProvider over stores
 * fetched from the component's providers at that moment.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.event.treasurehunt.TreasureHuntViewModel;
import app.gamification.GamificationViewModel;
import app.schedulers.SchedulerProvider;
import app.ui.viewmodel.SimpleViewModel;

import bo.DeleteQuizzesFromComponentUseCase;
import bo.GetQuizResultUseCase;
import bo.LoadQuizzesUseCase;
import bo.ObserveQuizzesUseCase;
import bo.ResetQuizProgressUseCase;

import com.google.gson.Gson;
import com.quaderel.app.ui.event.forms.FormsFragment;
import com.quaderel.app.ui.event.forms.FormsViewModel;
import com.quaderel.app.ui.event.forms.response.FormResponseFragment;
import com.quaderel.app.ui.event.forms.result.FormResultDialogFragment;
import com.quaderel.app.ui.event.gamification.GamificationFragment;
import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;
import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment;
import com.quaderel.app.ui.event.quiz.QuizViewModel;
import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment;
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.users.UserStorage;

import en.FormsRepository;
import en.ObserveFormUseCase;
import en.ObserveFormsUseCase;
import en.SubmitFormUseCase;

import formresult.FormResultViewModel;

import gc.FormResponseViewModel;

import gamification.GamificationTimerViewModel;
import gamification.GamificationTimerViewModelFactory;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import treasures.GetMyTreasureHuntTreasuresUseCase;
import treasures.GetTreasureHuntLeaderBoardUseCase;

import usecase.DeleteLocalQuizUseCase;
import usecase.ObserveQuizQuestionsUseCase;
import usecase.SaveQuizResponseUseCase;
import usecase.SubmitQuizUseCase;

import userfields.ObserveUserSpecificFieldsUseCase;

/**
 * The games' part of the AppComponent: the injector factories of the gamification screens (the
 * game, its timer and its friend suggestion) and of the quiz screens (the open quizzes list and a
 * quiz's questions), each given the view model factory, and the view models that they ask the
 * factory for: the game's through the first commit's factories over the component's settings
 * store, the quizzes' over the component's quiz storage. Also the forms screens (the list, filling
 * in a form, a sent form's result) with their view models over the forms and user storages, and
 * the treasure hunt (its screen, onboarding and prizes) with its view model over the REST client.
 */
public final class GamesScreenInjectors {

    /**
     * The owning component. Every provider and store lookup below goes through it when a screen or
     * view model is built, not when the entries are registered.
     */
    private final AppComponent component;

    public GamesScreenInjectors(AppComponent component) {
        this.component = component;
    }

    /**
     * Each put replaces any earlier entry for the same class, so a later registration of one of
     * these screens would discard this wiring. The providers do no work until get() is called.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(GamificationFragment.class, injectorOf(GamificationFragment.class,
                target -> ((GamificationFragment) target).viewModelFactory = viewModelFactory()));
        map.put(GamificationTimerFragment.class, injectorOf(GamificationTimerFragment.class,
                target -> ((GamificationTimerFragment) target).viewModelFactory = viewModelFactory()));
        map.put(GamificationFriendDialogFragment.class, injectorOf(GamificationFriendDialogFragment.class,
                target -> ((GamificationFriendDialogFragment) target).viewModelFactory = viewModelFactory()));
        map.put(UncompletedQuizFragment.class, injectorOf(UncompletedQuizFragment.class,
                target -> ((UncompletedQuizFragment) target).viewModelFactory = viewModelFactory()));
        map.put(CompletedQuizFragment.class, injectorOf(CompletedQuizFragment.class,
                target -> ((CompletedQuizFragment) target).viewModelFactory = viewModelFactory()));
        map.put(QuizQuestionFragment.class, injectorOf(QuizQuestionFragment.class,
                target -> ((QuizQuestionFragment) target).viewModelFactory = viewModelFactory()));
        map.put(FormsFragment.class, injectorOf(FormsFragment.class,
                target -> ((FormsFragment) target).viewModelFactory = viewModelFactory()));
        map.put(FormResponseFragment.class, injectorOf(FormResponseFragment.class,
                target -> ((FormResponseFragment) target).viewModelFactory = viewModelFactory()));
        map.put(FormResultDialogFragment.class, injectorOf(FormResultDialogFragment.class,
                target -> ((FormResultDialogFragment) target).viewModelFactory = viewModelFactory()));
        map.put(TreasureHuntFragment.class, injectorOf(TreasureHuntFragment.class,
                target -> ((TreasureHuntFragment) target).viewModelFactory = viewModelFactory()));
        // These four dialogs have nothing to inject, but they still get an entry with a no-op
        // injector, so the map holds a factory for them too.
        map.put(TreasureHuntOnboardingDialog.class, injectorOf(TreasureHuntOnboardingDialog.class, target -> { }));
        map.put(TreasureHuntPrizesDialog.class, injectorOf(TreasureHuntPrizesDialog.class, target -> { }));
        map.put(QuizCompletionDialog.class, injectorOf(QuizCompletionDialog.class, target -> { }));
        map.put(SurveyCompletionDialog.class, injectorOf(SurveyCompletionDialog.class, target -> { }));
    }

    /**
     * Every provider here constructs new use cases and a new SchedulerProvider on each get(); only
     * the stores come from the component's providers. Constructor arguments are positional, so
     * their order must match each view model's constructor.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The cast requires the component's preferences store to be a
        // GamificationSharedPreferencesRepository; any other store makes get() throw
        // ClassCastException. The user lookup reads the user store with its own SchedulerProvider.
        map.put(GamificationViewModel.class, () -> new GamificationViewModel(
                (app.preferences.GamificationSharedPreferencesRepository) component.preferencesStorageProvider.get(),
                new app.domain.users.GetUserUseCase(new SchedulerProvider(), users())));
        // Delegates to the singleton factory object and casts its result, so that factory must
        // return a ViewModel subtype.
        map.put(GamificationTimerViewModel.class, () -> (ViewModel) GamificationTimerViewModelFactory.INSTANCE.get());
        // One SchedulerProvider and one quiz store fetch are shared by all seven use cases, so
        // they all work on the same store object for this view model.
        map.put(QuizViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            QuizStorage quizzes = quizzes();
            return new QuizViewModel(component.application, new LoadQuizzesUseCase(schedulers, quizzes),
                    new ObserveQuizzesUseCase(schedulers, quizzes), new SubmitQuizUseCase(schedulers, quizzes),
                    new GetQuizResultUseCase(schedulers, quizzes), new ResetQuizProgressUseCase(schedulers, quizzes),
                    new DeleteLocalQuizUseCase(schedulers, quizzes), new DeleteQuizzesFromComponentUseCase(schedulers, quizzes),
                    (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get());
        });
        // The question screen gets its own SubmitQuizUseCase and DeleteLocalQuizUseCase instances,
        // separate from QuizViewModel's, over the quiz store the provider returns now.
        map.put(QuizQuestionViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            QuizStorage quizzes = quizzes();
            return new QuizQuestionViewModel(new ObserveQuizQuestionsUseCase(schedulers, quizzes),
                    new SaveQuizResponseUseCase(schedulers, quizzes), new SubmitQuizUseCase(schedulers, quizzes),
                    new DeleteLocalQuizUseCase(schedulers, quizzes));
        });
        // SimpleViewModel needs no dependencies, so its no-argument constructor serves as the
        // provider.
        map.put(SimpleViewModel.class, SimpleViewModel::new);
        // Registered through a helper; without this call TreasureHuntViewModel has no provider in
        // the map.
        addTreasureHuntViewModel(map);
        // FormsRepository and ObserveFormsUseCase share one forms store fetch, while FormsUseCase
        // reads the user store instead.
        map.put(FormsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            FormsStorage forms = forms();
            return new FormsViewModel(component.application, preferences(), new FormsRepository(forms, schedulers),
                    new ObserveFormsUseCase(forms, schedulers),
                    (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get(),
                    new forms.FormsUseCase(users(), schedulers));
        });
        map.put(FormResponseViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            FormsStorage forms = forms();
            // Gets its own Gson instance, and both form use cases share the same forms store
            // fetch.
            return new FormResponseViewModel(component.application, new Gson(), preferences(),
                    new ObserveFormUseCase(forms, schedulers), new SubmitFormUseCase(forms, schedulers));
        });
        map.put(FormResultViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // users() is called once per use case, so each gets whatever the user store provider
            // returns on its own call.
            return new FormResultViewModel(component.application, new Gson(), preferences(),
                    new forms.FormsUseCase(users(), schedulers), new ObserveUserSpecificFieldsUseCase(users(), schedulers));
        });
    }

    /**
     * Fills the same map as addViewModels. Both treasure use cases share one REST client fetch and
     * one SchedulerProvider.
     */
    private void addTreasureHuntViewModel(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(TreasureHuntViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            RestApiManager rest = (RestApiManager) component.restApiManagerProvider.get();
            // preferences() is called once per store parameter, so each parameter takes what the
            // preferences provider returns on that call, and the cast inside preferences() must
            // hold for both.
            return new TreasureHuntViewModel(component.application, preferences(), preferences(),
                    new GetMyTreasureHuntTreasuresUseCase(schedulers, rest), new GetTreasureHuntLeaderBoardUseCase(schedulers, rest));
        });
    }

    /**
     * Each store getter casts the provider's untyped result at call time, so a provider bound to
     * another type fails here with ClassCastException, not at registration.
     */
    private FormsStorage forms() {
        return (FormsStorage) component.formsStorageProvider.get();
    }

    private UserStorage users() {
        return (UserStorage) component.userStorageProvider.get();
    }

    private app.storage2.PreferencesStorage preferences() {
        return (app.storage2.PreferencesStorage) component.preferencesStorageProvider.get();
    }

    private QuizStorage quizzes() {
        return (QuizStorage) component.quizStorageProvider.get();
    }

    /**
     * Calls the component's static factory method on every injection; no factory is kept in this
     * class.
     */
    private viewmodel.ViewModelFactory viewModelFactory() {
        return AppComponent.createViewModelFactory(component);
    }

    /** A screen's injector factory: seeded with the screen (b), it builds the injector (a) that runs inject. */
    @SuppressWarnings("unchecked")
    private static Provider<Object> injectorOf(Class<?> screen, Consumer<Object> inject) {
        // Each get() yields a new object with its own instance slot, so two screens never share a
        // stored target.
        return () -> new xq.a_2() {
            private Object instance;

            @Override
            public xq.b_2 a() {
                // instance is still null here if a() is called before b().
                u4.a_2.c(instance, (Class<Object>) screen);
                // The returned injector applies inject to its own argument, not to the stored
                // instance. The unchecked cast above only serves the Class<Object> parameter of
                // the call.
                return inject::accept;
            }

            @Override
            public void b(Object target) {
                this.instance = target;
            }
        };
    }
}
