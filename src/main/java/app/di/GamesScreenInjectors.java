package app.di;

import androidx.lifecycle.ViewModel;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.gamification.GamificationViewModel;
import app.gamification.GamificationViewModelFactory;
import app.schedulers.SchedulerProvider;
import app.ui.viewmodel.SimpleViewModel;

import bo.DeleteQuizzesFromComponentUseCase;
import bo.GetQuizResultUseCase;
import bo.LoadQuizzesUseCase;
import bo.ObserveQuizzesUseCase;
import bo.ResetQuizProgressUseCase;

import com.quaderel.app.ui.event.gamification.GamificationFragment;
import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;
import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment;
import com.quaderel.app.ui.event.quiz.QuizViewModel;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.data.storage.quiz.QuizStorage;

import gamification.GamificationTimerViewModel;
import gamification.GamificationTimerViewModelFactory;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import usecase.DeleteLocalQuizUseCase;
import usecase.ObserveQuizQuestionsUseCase;
import usecase.SaveQuizResponseUseCase;
import usecase.SubmitQuizUseCase;

/**
 * The games' part of the AppComponent: the injector factories of the gamification screens (the
 * game, its timer and its friend suggestion) and of the quiz screens (the open quizzes list and a
 * quiz's questions), each given the view model factory, and the view models that they ask the
 * factory for: the game's through the first commit's factories over the component's settings
 * store, the quizzes' over the component's quiz storage.
 */
public final class GamesScreenInjectors {

    private final AppComponent component;

    public GamesScreenInjectors(AppComponent component) {
        this.component = component;
    }

    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(GamificationFragment.class, injectorOf(GamificationFragment.class,
                target -> ((GamificationFragment) target).viewModelFactory = viewModelFactory()));
        map.put(GamificationTimerFragment.class, injectorOf(GamificationTimerFragment.class,
                target -> ((GamificationTimerFragment) target).viewModelFactory = viewModelFactory()));
        map.put(GamificationFriendDialogFragment.class, injectorOf(GamificationFriendDialogFragment.class,
                target -> ((GamificationFriendDialogFragment) target).viewModelFactory = viewModelFactory()));
        map.put(UncompletedQuizFragment.class, injectorOf(UncompletedQuizFragment.class,
                target -> ((UncompletedQuizFragment) target).viewModelFactory = viewModelFactory()));
        map.put(QuizQuestionFragment.class, injectorOf(QuizQuestionFragment.class,
                target -> ((QuizQuestionFragment) target).viewModelFactory = viewModelFactory()));
    }

    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(GamificationViewModel.class,
                () -> (ViewModel) new GamificationViewModelFactory(component.preferencesStorageProvider::get, 0).get());
        map.put(GamificationTimerViewModel.class, () -> (ViewModel) GamificationTimerViewModelFactory.INSTANCE.get());
        map.put(QuizViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            QuizStorage quizzes = quizzes();
            return new QuizViewModel(component.application, new LoadQuizzesUseCase(schedulers, quizzes),
                    new ObserveQuizzesUseCase(schedulers, quizzes), new SubmitQuizUseCase(schedulers, quizzes),
                    new GetQuizResultUseCase(schedulers, quizzes), new ResetQuizProgressUseCase(schedulers, quizzes),
                    new DeleteLocalQuizUseCase(schedulers, quizzes), new DeleteQuizzesFromComponentUseCase(schedulers, quizzes),
                    (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get());
        });
        map.put(QuizQuestionViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            QuizStorage quizzes = quizzes();
            return new QuizQuestionViewModel(new ObserveQuizQuestionsUseCase(schedulers, quizzes),
                    new SaveQuizResponseUseCase(schedulers, quizzes), new SubmitQuizUseCase(schedulers, quizzes),
                    new DeleteLocalQuizUseCase(schedulers, quizzes));
        });
        map.put(SimpleViewModel.class, SimpleViewModel::new);
    }

    private QuizStorage quizzes() {
        return (QuizStorage) component.quizStorageProvider.get();
    }

    private viewmodel.ViewModelFactory viewModelFactory() {
        return AppComponent.createViewModelFactory(component);
    }

    /** A screen's injector factory: seeded with the screen (b), it builds the injector (a) that runs inject. */
    @SuppressWarnings("unchecked")
    private static Provider<Object> injectorOf(Class<?> screen, Consumer<Object> inject) {
        return () -> new xq.a_2() {
            private Object instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, (Class<Object>) screen);
                return inject::accept;
            }

            @Override
            public void b(Object target) {
                this.instance = target;
            }
        };
    }
}
