/*
 * Drives the quiz question view model against an EventBackend that each test starts and stops.
 * setUp points ClientModule at the backend, installs analytics and builds an AppComponent, then
 * blocks until its QuizStorage has loaded the event's quiz list. openQuiz takes a fresh
 * QuizQuestionViewModel from the component's view model providers, sets the quiz index and starts
 * observing, returning once navigationEvents holds a value. The tests then read that value as
 * QuestionLoaded, or watch quizEvents after a deletion. Rx results reach the tests only because
 * await and waitFor keep idling Robolectric's main looper between short sleeps.
 */
package com.quaderel.app.ui.event.quiz.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import analytics.AnalyticsHolder;

import app.di.AppComponent;
import app.navigation.quiz2.QuestionLoaded;
import app.navigation.quiz2.QuizIdle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.quiz.QuizStorage;

import eventbackend.EventBackend;

import g4.PlatformModule;

import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import quiz.QuizAnswerEvent;
import quizdomain.LoadQuizzesBody;

import r7.ClientModule;
import w1.ModuleHolder;

// A quiz's questions as the question screen's view model (from the factory that AppComponent
// registers) steps through them: the quiz list stores the quiz "Know your wood" (two questions)
// from the platform (the backend stand-in); the screen opens at the first question without an
// answer, and a quiz that the platform deletes closes the screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizQuestionStepsTest {
    /**
     * EVENT and QUIZZES only go into the LoadQuizzesBody sent in setUp.
     */
    private static final int EVENT = 1;
    private static final int QUIZZES = 21;
    /**
     * QUIZ is used twice: as the view model's lastIndex when opening, and as the id passed to
     * deleteQuiz.
     */
    private static final int QUIZ = 1;

    private EventBackend backend;
    private AppComponent component;
    private QuizStorage quizzes;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The secure ANDROID_ID is fixed before the component is built, so any code reading it
        // during construction gets the same value in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The base URL is set before AppComponent is constructed and cleared again in tearDown, so
        // a later test never inherits this backend's address.
        ClientModule.setBaseUrl(backend.baseUrl());
        AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()));
        component = new AppComponent(new PlatformModule(27), new ModuleHolder(27), new ClientModule(7),
                new ModuleHolder(28), RuntimeEnvironment.getApplication());
        // Both loadQuizzes here and the view models made later come from this one component
        // instance.
        quizzes = (QuizStorage) component.quizStorageProvider.get();
        // setUp does not return until loadQuizzes has emitted or failed; a failure makes
        // assertNoErrors throw, so every test starts with the quiz list already loaded.
        await(quizzes.loadQuizzes(new LoadQuizzesBody(EVENT, QUIZZES)));
    }

    @After
    public void tearDown() throws Exception {
        // The app is closed first, then the URL is cleared, and the backend is stopped last, so
        // nothing still running in the app can call a stopped server through a live address.
        com.quaderel.app.TestTeardown.closeApp();
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private void await(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
    }

    private static void waitFor(BooleanSupplier done) {
        // Gives up after 2000 rounds of at most 5 ms sleep each, about 10 seconds. It returns
        // without failing, so the caller's own assertions decide the outcome.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            // Idling the main looper runs everything posted to it so far, which includes
            // observeOn(main) deliveries and LiveData updates.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of leaving the loop early and
                // silently.
                throw new AssertionError(e);
            }
        }
    }

    private QuizQuestionViewModel openQuiz() {
        QuizQuestionViewModel viewModel = (QuizQuestionViewModel) component.viewModelProviders()
                .get(QuizQuestionViewModel.class).get();
        // lastIndex has to be set before observeQuizQuestions runs, because the observation starts
        // from it.
        viewModel.lastIndex = QUIZ;
        viewModel.observeQuizQuestions();
        // Any value counts here; the test that reads it decides whether it is a QuestionLoaded.
        waitFor(() -> viewModel.navigationEvents.getValue() != null);
        return viewModel;
    }

    @Test
    public void theQuizOpensAtItsFirstUnansweredQuestion() {
        QuizQuestionViewModel screen = openQuiz();
        QuestionLoaded first = (QuestionLoaded) screen.navigationEvents.getValue();
        assertEquals("Which wood is hardest?", first.quizQuestion.title);
        // quizIndex counts from 1 and quizCount is the quiz's total, so the first of two questions
        // reads as 1 of 2.
        assertEquals(1, first.quizIndex);
        assertEquals(2, first.quizCount);

        // "Oak" is checked on question 1 (the screen saves it); opened again, the quiz shows question 2 of 2.
        screen.handleQuizResponse(new QuizAnswerEvent(2, null), true);
        // The reopen must wait until the first stored question has at least one non-null answer.
        // Otherwise the second view model could read the quiz before the saved answer exists and
        // open at question 1 again.
        waitFor(() -> screen.get_quizQuestions().get(0).answers.values().stream().anyMatch(java.util.Objects::nonNull));
        // openQuiz asks the factory again, so this is a new view model reading the stored state,
        // not the one the answer was given in.
        QuestionLoaded resumed = (QuestionLoaded) openQuiz().navigationEvents.getValue();
        assertEquals("Beech is a ...", resumed.quizQuestion.title);
        assertEquals(2, resumed.quizIndex);
    }

    @Test
    public void aQuizThatThePlatformDeletedClosesTheScreen() {
        QuizQuestionViewModel viewModel = openQuiz();
        viewModel.deleteQuiz(QUIZ);
        // deleteQuiz delivers its outcome asynchronously, so the wait is on quizEvents becoming
        // non-null before its value is checked.
        waitFor(() -> viewModel.quizEvents.getValue() != null);
        assertSame(QuizIdle.Instance, viewModel.quizEvents.getValue());
    }
}
