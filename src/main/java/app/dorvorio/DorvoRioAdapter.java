/*
 * Shows a list of answer items as rating buttons. The list lives in questionAnswers, a
 * PropertyChangeObserver delegate that starts empty, and is read through getQuestionAnswers with
 * the property reference in $delegatedProperties. a() reports the list's size. k() inflates one
 * item_closed_question_rating row per holder. i() fills that row's button with the answer text,
 * the selected or unselected colors, and a click listener built from onClickListener and the item.
 */
package app.dorvorio;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import answers.AnswerItem;
import answers.SelectedAnswerItem;

import app.click.DispatchClickListener;

import app.bralavo.HashUtils;

import app.menu.PropertyChangeObserver;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import views.ViewInflater;

import java.util.List;

import kotlin.collections.EmptyList;

import mt.l_2;

import st.y_2;

import z.f_2;

public final class DorvoRioAdapter extends c1_2 {

    /**
     * Holds the single property reference for questionAnswers, and getQuestionAnswers passes index
     * 0 of it to the delegate.
     */
    @NonNull
    public static final y_2[] $delegatedProperties = {
            HashUtils.propertyReference(DorvoRioAdapter.class, "questionAnswers", "getQuestionAnswers()Ljava/util/List;")
    };

    @NonNull
    public final EventColorsDomainModel eventColors;

    @NonNull
    public final l_2 onClickListener;

    @NonNull
    public final PropertyChangeObserver questionAnswers;

    public DorvoRioAdapter(
            @NonNull EventColorsDomainModel eventColors,
            @NonNull l_2 onClickListener
    ) {
        this.eventColors = eventColors;
        this.onClickListener = onClickListener;
        EmptyList emptyAnswers = EmptyList.INSTANCE;
        // It starts as EmptyList.INSTANCE, so the adapter reports zero items until the delegate
        // receives another list.
        this.questionAnswers = new PropertyChangeObserver(24, emptyAnswers, this);
    }

    @NonNull
    public final List getQuestionAnswers() {
        y_2 property = $delegatedProperties[0];
        return (List) questionAnswers.getValue(this, property);
    }

    @Override
    public final int a() {
        // The list is counted on every call, so the result follows whatever list the delegate
        // holds at that moment.
        return getQuestionAnswers().size();
    }

    @NonNull
    @Override
    public final d2_2 k(@NonNull RecyclerView parent, int viewType) {
        return new QuestionAnswerViewHolder(
                ViewInflater.inflate(parent, R.layout.item_closed_question_rating, parent, false, "from(parent.context).inf\u2026on_rating, parent, false)")
        );
    }

    @Override
    public final void i(
            @NonNull d2_2 holder,
            int position
    ) {
        AnswerItem answerItem = (AnswerItem) getQuestionAnswers().get(position);
        EventColorsDomainModel eventColors = this.eventColors;
        l_2 onClickListener = this.onClickListener;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Both of
        // these colors are parsed on every bind, even for an unselected item, so both strings must
        // be valid.
        int primaryColor = Color.parseColor(eventColors.primaryColor);
        int accentTextColor = Color.parseColor(eventColors.accentTextColor);
        MaterialButton button = (MaterialButton) holder.a.findViewById(R.id.item_closed_question_button);
        button.setText(answerItem.answer.text);
        // a selected answer is drawn in the event colors, any other one in the neutral style
        if (answerItem instanceof SelectedAnswerItem) {
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(eventColors.accentColor)));
            button.setTextColor(accentTextColor);
            // Style 1 is Typeface.BOLD and the 0 below is Typeface.NORMAL. With a null typeface,
            // Android uses the default family in that style.
            button.setTypeface(null, 1);
            button.setStrokeColor(ColorStateList.valueOf(primaryColor));
        } else {
            // Both branches set all four properties, so a recycled button that was drawn as
            // selected loses that look when it is bound to an unselected item.
            Context context = button.getContext();
            Object lock = f_2.a;
            button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white_100)));
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.text_secondary));
            button.setTypeface(null, 0);
            button.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), R.color.transparent)));
        }
        // The listener is set on every bind and replaces the previous one, so a reused button
        // reports the item now at its position.
        button.setOnClickListener(new DispatchClickListener(15, onClickListener, answerItem));
    }
}
