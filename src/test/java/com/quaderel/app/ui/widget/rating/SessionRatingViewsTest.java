package com.quaderel.app.ui.widget.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.app.ui.widget.rating.ratinglayout.RatingLayout;
import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.openquestion.ui.OpenQuestionRatingView;
import app.response.ApiResponse;
import hl.AgendaSessionRating;
import hl.AgendaSessionRatingType;

// Rating a session: the open question's answer and the session's rating row on its details screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRatingViewsTest {
    private Context context;

    @Before
    public void setUp() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void openQuestionGivesTheTypedTextAndDropsABlankOne() {
        OpenQuestionRatingView view = new OpenQuestionRatingView(context);
        view.question = new AgendaSessionRating(7, 3, AgendaSessionRatingType.OPEN_QUESTION, 1,
                "What could be better?", null, null);
        view.selectedRating = 42;
        MaterialEditText text = view.findViewById(R.id.open_question_rating_edit_text);

        text.setText("   ");
        assertNull(view.getResponse());

        text.setText("More time for questions");
        ApiResponse response = view.getResponse();
        assertEquals(-1, response.id);
        assertEquals(7, response.ratingId);
        assertEquals(42, response.agendaSessionId);
        assertEquals("More time for questions", response.comment);
        assertNull(response.answerIds);
    }

    @Test
    public void ratingRowShowsTheAverageUntilRatingIsUnavailable() {
        RatingLayout layout = new RatingLayout(context, Robolectric.buildAttributeSet().build());
        TextView reviews = layout.findViewById(R.id.rating_reviews_text_view);
        SimpleRatingBar bar = layout.findViewById(R.id.rating_bar);

        layout.setRating(new AverageRatingAgenda(4.5f, 12));
        assertEquals("12 REVIEWS", reviews.getText().toString());
        assertEquals(4.5f, bar.getRating(), 0f);

        layout.setRating(new AverageRatingAgenda(null, 0));
        assertEquals(View.GONE, bar.getVisibility());

        // Once the rating is not available yet, later averages leave the row as it is.
        layout.setupUnavailableRating("Rating available from 10:00");
        layout.setRating(new AverageRatingAgenda(3f, 20));
        assertEquals("0 REVIEWS", reviews.getText().toString());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.rating_not_available_yet_text_view).getVisibility());
    }
}
