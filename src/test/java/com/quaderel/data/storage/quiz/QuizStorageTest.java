/*
 * Checks QuizStorage for one survey/quiz component against the local EventBackend, using an
 * in-memory Room database. A stale quiz row is planted with raw SQL before loadQuizzes so the
 * load's pruning shows. Quizzes are then read back by mode, questions with their
 * answer-to-response map, and responses are saved twice on one question. Finally resetQuizProgress
 * runs. Jan's token is set after construction, but the interceptor reads the field on every
 * request.
 */
package com.quaderel.data.storage.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import eventbackend.EventBackend;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import quiz.QuizAnswer;
import quiz.QuizAnswerEvent;
import quiz.QuizQuestion;
import quiz.QuizResponse;

import quizdomain.LoadQuizzesBody;
import quizdomain.ObserveQuizQuestionsBody;
import quizdomain.ObserveQuizzesBody;
import quizdomain.ResetQuizProgressBody;

import quizlist.QuizListItem;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The survey/quiz component (21 of event 1): its quizzes load from the platform (a stored quiz the
// platform dropped goes), list back by mode, their questions read back in order with the user's
// responses, a saved response replaces the question's earlier one, and a reset clears them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizStorageTest {
    private static final int EVENT = 1;
    private static final int COMPONENT = 21;

    private EventBackend backend;
    private RoomDB db;
    private QuizStorage storage;
    /**
     * Empty means no Token header; the interceptor checks isEmpty, so the sign-in request is sent
     * without one.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new QuizStorage(db, db.quizAnswerDao(), db.quizDao(), db.quizQuestionDao(), db.quizResponseDao(),
                db.partnerDao(), new RestApiManager(api));
        token = api.signIn("jan@example.com", "secret123", null).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void quizzesLoadAndAnswersAreSavedAndReset() {
        // `order` is quoted with backticks because ORDER is an SQL keyword. Quiz 99 shares the
        // component but is not listed by the platform.
        exec("INSERT INTO quizzes (quiz_id, componentId, `order`, title, mode, isCompleted) VALUES (99, " + COMPONENT + ", 9, 'Gone', 'quiz', 0)");

        // The load returns TRUE, deletes quiz 99, and leaves the platform's two quizzes for
        // component 21.
        assertEquals(Boolean.TRUE, storage.loadQuizzes(new LoadQuizzesBody(EVENT, COMPONENT)).blockingGet());
        assertEquals("the dropped quiz is gone", 0, count("SELECT COUNT(*) FROM quizzes WHERE quiz_id = 99"));
        assertEquals(2, count("SELECT COUNT(*) FROM quizzes WHERE componentId = " + COMPONENT));

        // Passing both modes, "quiz" and "survey", lists both stored quizzes.
        List<QuizListItem> quizzes = (List<QuizListItem>) storage.observeQuizzes(
                new ObserveQuizzesBody(false, COMPONENT, Arrays.asList("quiz", "survey"))).blockingFirst();
        assertEquals(2, quizzes.size());

        // Quiz 1's two questions come back in order, each with a map from answer to the user's
        // response, null where none is saved.
        List<QuizQuestion> questions = (List<QuizQuestion>) storage.observeQuizQuestions(new ObserveQuizQuestionsBody(1)).blockingFirst();
        assertEquals(2, questions.size());
        assertEquals("Which wood is hardest?", questions.get(0).title);
        // Takes the second key of the first question. This relies on the map iterating in stored
        // answer order, which the "Oak" check confirms.
        QuizAnswer oak = (QuizAnswer) questions.get(0).answers.keySet().toArray()[1];
        assertEquals("Oak", oak.text);

        // Answer id 1 is saved first, then Oak on the same question. The second save must replace
        // the first rather than add to it.
        storage.saveQuizResponses(new QuizResponse(1, Collections.singletonList(new QuizAnswerEvent(1, null)))).blockingGet();
        storage.saveQuizResponses(new QuizResponse(1, Collections.singletonList(new QuizAnswerEvent(oak.id, null)))).blockingGet();
        questions = (List<QuizQuestion>) storage.observeQuizQuestions(new ObserveQuizQuestionsBody(1)).blockingFirst();
        // The first answer's value is null again, and Oak maps to its own event: one response per
        // question.
        assertNull("the earlier response to the question is replaced", questions.get(0).answers.values().toArray()[0]);
        assertEquals(new QuizAnswerEvent(oak.id, null), questions.get(0).answers.get(oak));

        storage.resetQuizProgress(new ResetQuizProgressBody(1)).blockingGet();
        // The reset leaves no responses in the table.
        assertEquals(0, count("SELECT COUNT(*) FROM quiz_responses"));
    }

    private void exec(String sql) {
        // Raw SQL on the writable database, bypassing the DAOs, so the row is unknown to the
        // storage.
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    private int count(String sql) {
        // COUNT(*) always returns one row, so moveToFirst has a row to read.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
