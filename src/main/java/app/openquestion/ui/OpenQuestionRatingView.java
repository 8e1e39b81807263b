package app.openquestion.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import hl.AgendaSessionRating;
import rating.OpenQuestionResponse;

import java.util.LinkedHashMap;

import app.api.ResponseProvider;
import kotlin.text.StringsKt;

/**
 * Rating view that builds an open-question response from the typed comment and the chosen rating.
 */
public final class OpenQuestionRatingView extends ConstraintLayout implements ResponseProvider {

    /**
     * The cache of views.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * The selected rating.
     */
    public int selectedRating = -1;

    /**
     * The question.
     */
    public AgendaSessionRating question;

    /**
     * Creates a new instance of {@link OpenQuestionRatingView}.
     *
     * @param context the context to use.
     */
    public OpenQuestionRatingView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_open_question_rating_view, this);

    }

    /**
     * Finds a view from the cache.
     *
     * @param resId the resource id.
     * @return the view.
     */
    public final View findCachedView(int resId) {
        // Looks up views once and keeps them; a missing id is not cached, so it is searched again
        // on every call.
        Integer key = resId;
        View rtVal = (View) this.viewCache.get(key);
        if(rtVal == null) {
            rtVal = this.findViewById(resId);
            if(rtVal != null) {
                this.viewCache.put(key, rtVal);
            }
        }

        return rtVal;
    }

    @Override
    public OpenQuestionResponse getResponse() {
        // valueOf turns a null text into the string "null", which is not blank and so counts as a
        // comment.
        String comment = String.valueOf(
                ((MaterialEditText)findCachedView(R.id.open_question_rating_edit_text)).getText()
        );
        boolean hasComment = !StringsKt.isBlank(comment);
        comment = !hasComment ? null : comment;
        // Returns null unless there is a non-blank comment and a question; a rating with no
        // comment is dropped.
        return comment != null && question != null ?
                new OpenQuestionResponse(
                        -1,
                        question.id,
                        selectedRating,
                        comment,
                        null
                ) : null;
    }

    /**
     * Shows the open question [rating] (its title as the field's hint) of the agenda component
     * [agendaId], with my earlier answer's text if I gave one.
     */
    public final void asReady(AgendaSessionRating rating, int agendaId, com.quaderel.domain.event.model.EventColorsDomainModel eventColors) {
        this.question = rating;
        this.selectedRating = agendaId;
        MaterialEditText field = (MaterialEditText) findCachedView(R.id.open_question_rating_edit_text);
        field.setHint(rating.title);
        if (rating.rating != null && rating.rating.text != null) {
            field.setText(rating.rating.text);
        }
    }
}
