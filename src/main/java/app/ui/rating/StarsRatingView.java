/*
 * A star rating view inflated from layout_stars_rating_view that shows one AgendaSessionRating
 * question and turns the chosen star count back into an answer. asReady must run first: it stores
 * the question and component id that getResponse reads, and until then getResponse returns null.
 * Both methods sort the answers with ItemComparator(2), so n stars always maps to the answer at
 * position n - 1 of that order.
 */
package app.ui.rating;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ResponseProvider;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.kongresmeblarstwa.R;
import app.filter.ItemComparator;

import hl.AgendaSessionRating;
import hl.AgendaSessionRatingAnswer;
import agenda.AgendaSessionRatingResult;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import nr.a_2;
import qr.b_2;

public final class StarsRatingView extends ConstraintLayout implements ResponseProvider {
    public static final int DEFAULT_RATING_INDEX = 0;
    public AgendaSessionRating listener;
    public final LinkedHashMap viewCache;
    /**
     * Starts at -1 and is replaced by asReady; getResponse returns before reading it while
     * listener is null.
     */
    public int selectedIndex;

    public StarsRatingView(Context context) {
        super(context);
        this.selectedIndex = -1;
        this.viewCache = new LinkedHashMap();
        View.inflate(getContext(), R.layout.layout_stars_rating_view, this);
    }

    // Looks a child view up once and keeps it by id
    public final View findViewCached(int viewId) {
        // A null lookup is not stored, so a missing id is searched again on every call.
        LinkedHashMap linkedHashMap = this.viewCache;
        View viewFindViewById = (View) linkedHashMap.get(Integer.valueOf(viewId));
        if (viewFindViewById == null) {
            viewFindViewById = findViewById(viewId);
            if (viewFindViewById != null) {
                linkedHashMap.put(Integer.valueOf(viewId), viewFindViewById);
            }
        }
        return viewFindViewById;
    }

    @Override
    public AgendaSessionRatingResult getResponse() {
        // The float rating is truncated, so 3.7 stars counts as 3.
        Integer numValueOf = Integer.valueOf((int) ((SimpleRatingBar) findViewCached(R.id.stars_rating_simple_rating_bar)).getRating());
        int iIntValue = numValueOf.intValue();
        // Only ratings from 1 to 5 give an answer
        if (!(1 <= iIntValue && iIntValue < 6)) {
            numValueOf = null;
        }
        if (numValueOf == null) {
            return null;
        }
        // Example: 4 stars gives index 3, the fourth answer in sorted order; a list with fewer
        // than 4 answers makes get throw IndexOutOfBoundsException.
        int answerIndex = numValueOf.intValue() - 1;
        AgendaSessionRating agendaSessionRating = this.listener;
        if (agendaSessionRating == null) {
            return null;
        }
        int ratingId = agendaSessionRating.id;
        int selected = this.selectedIndex;
        List list = agendaSessionRating.answers;
        b_2.f(list);
        AgendaSessionRatingAnswer agendaSessionRatingAnswer = (AgendaSessionRatingAnswer) CollectionsKt.sortedWith(list, new ItemComparator(2)).get(answerIndex);
        return new AgendaSessionRatingResult(
                -1,
                ratingId,
                selected,
                  null ,
                a_2.C(agendaSessionRatingAnswer.id)
        );
    }

    /**
     * Shows the star question [rating] (its title above the stars; answers in their order are 1 to 5 stars) of the agenda
     * component [agendaId], with my earlier answer's stars if I gave one.
     */
    public final void asReady(AgendaSessionRating rating, int agendaId) {
        this.listener = rating;
        this.selectedIndex = agendaId;
        ((android.widget.TextView) findViewCached(R.id.stars_rating_title_text_view)).setText(rating.title);
        app.response.ApiResponse earlier = rating.rating;
        // With no earlier answer or no answers list, the stars keep whatever rating they already
        // show.
        if (earlier == null || earlier.answerIds == null || earlier.answerIds.isEmpty() || rating.answers == null) {
            return;
        }
        List sorted = CollectionsKt.sortedWith(rating.answers, new ItemComparator(2));
        for (int index = 0; index < sorted.size(); index++) {
            // Only the first earlier answer id is matched; if it sits at sorted position 2 the bar
            // shows 3 stars, and with no match the stars stay as they were.
            if (((AgendaSessionRatingAnswer) sorted.get(index)).id == earlier.answerIds.get(0)) {
                ((SimpleRatingBar) findViewCached(R.id.stars_rating_simple_rating_bar)).setRating(index + 1);
                return;
            }
        }
    }
}
