package com.quaderel.app.ui.widget.rating.closed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import hl.AgendaSessionRating;
import hl.AgendaSessionRatingAnswer;
import hl.AgendaSessionRatingType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.response.ApiResponse;

// A closed question of a session's rating as the rating screen shows it: my earlier answer is
// chosen, a tap on an answer chooses it and a second tap takes it back; the response lists the
// chosen answers.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClosedRatingQuestionTest {

    @Test
    public void aTapChoosesAnAnswerAndASecondTapTakesItBack() {
        DorvoRioRatingView question = new DorvoRioRatingView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        AgendaSessionRating rating = new AgendaSessionRating(5, 41, AgendaSessionRatingType.CLOSED_QUESTION, 1,
                "What did you like?", Arrays.asList(new AgendaSessionRatingAnswer(8, 5, "The talk", 2),
                        new AgendaSessionRatingAnswer(7, 5, "The room", 1)),
                new ApiResponse(3, 5, 12, null, Collections.singletonList(8)));
        question.asReady(rating, 12, new EventColorsDomainModel("#FF1565C0", "#801565C0", "#FF0B3260",
                "#FFFFFFFF", "#FF212121", "#FF1565C0", "#FFE3F2FD", "#FFFFFFFF"));
        assertEquals(Collections.singletonList(8), question.getResponse().answerIds);

        // The rows follow the answers' order: "The room" first.
        View room = question.getChildAt(1).findViewById(R.id.item_closed_question_button);
        room.performClick();
        assertEquals(Arrays.asList(7, 8), question.getResponse().answerIds);

        question.getChildAt(2).findViewById(R.id.item_closed_question_button).performClick();
        question.getChildAt(1).findViewById(R.id.item_closed_question_button).performClick();
        assertEquals(Collections.emptyList(), question.getResponse().answerIds);
        assertEquals(12, question.getResponse().agendaSessionId);
    }
}
