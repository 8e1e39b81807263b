/*
 * Checks GetAgendaSessionRatingUseCase over AgendaSessionRatingStorage backed by an in-memory Room
 * database. The test stores rating responses for two sessions, then asks for session 12 with three
 * questions and pumps the main looper until the list comes back. Each returned question carries
 * the stored response that matches both its question id and session 12, or null when there is
 * none.
 */
package com.quaderel.domain.agenda.rating.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import agenda.rating.AgendaSessionRatingResponseDB;

import app.response.ApiResponse;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;

import hl.AgendaSessionRating;
import hl.AgendaSessionRatingType;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.List;

import lorbenor.GetAgendaSessionRatingDomainBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Rating a session: the component's rating questions come back with my stored answers filled in,
// each by its question, in the questions' order; a question I did not answer has none.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetAgendaSessionRatingUseCaseTest {

    private RoomDB db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static AgendaSessionRating question(int id, AgendaSessionRatingType type, int order) {
        // The three questions differ only in id, type and order; the text is built from the id.
        return new AgendaSessionRating(id, 7, type, order, "Question " + id, null, null);
    }

    @Test
    public void myStoredAnswersFillTheSessionsQuestions() throws Exception {
        // Session 12: stars answered (answer 5) and the open question answered; session 13 is
        // another session's answer to question 1.
        db.ratingResponseDao().insertAll(Arrays.asList(
                new AgendaSessionRatingResponseDB(100, 12, 1, null, Arrays.asList(5)),
                new AgendaSessionRatingResponseDB(101, 12, 3, "Great talk", null),
                new AgendaSessionRatingResponseDB(102, 13, 1, null, Arrays.asList(2))));
        // Question 2 has no stored response, and response 102 belongs to session 13, so neither
        // may appear in the result for session 12.
        List<AgendaSessionRating> questions = Arrays.asList(
                question(1, AgendaSessionRatingType.STARS, 0),
                question(2, AgendaSessionRatingType.CLOSED_QUESTION, 1),
                question(3, AgendaSessionRatingType.OPEN_QUESTION, 2));

        GetAgendaSessionRatingUseCase useCase =
                new GetAgendaSessionRatingUseCase(new SchedulerProvider(), new AgendaSessionRatingStorage(db));
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute(new GetAgendaSessionRatingDomainBody(12, questions))).subscribe(observer);
        // Up to 500 rounds of 10 ms, about five seconds. Thread.sleep's InterruptedException is
        // covered by the test method's throws clause.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        observer.assertNoErrors();
        List<AgendaSessionRating> rated = (List<AgendaSessionRating>) observer.values().get(0);
        // Three questions in and three out: an unanswered question stays in place with a null
        // rating rather than being dropped, and the order is kept.
        assertEquals(3, rated.size());
        ApiResponse stars = rated.get(0).rating;
        // Response 100 is picked for question 1, not 102, which answers the same question for
        // another session.
        assertEquals(100, stars.id);
        assertEquals(Arrays.asList(5), stars.answerIds);
        assertNull(rated.get(1).rating);
        // The open question's response carries text instead of answer ids.
        assertEquals("Great talk", rated.get(2).rating.text);
        assertEquals(12, rated.get(2).rating.agendaSessionId);
    }
}
