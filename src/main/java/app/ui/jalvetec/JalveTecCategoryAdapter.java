/*
 * Shows a list of audio-visual categories, one row per item. The adapter keeps the event colors
 * and a click callback for its whole life. For each row it inflates the category layout, and on
 * every bind it reads the item at that position, sets the title, tints the arrow and attaches a
 * click handler. The click handler passes the bound category to the callback. The diff callback
 * and the arguments given to the base class are fixed when the adapter is built.
 */
package app.ui.jalvetec;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import app.agenda.grid.ClickDispatcher;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.diff.ItemDiffCallback;

import f1.v_2;

import java.util.List;

import audiovisual.model.JalveTecCategory;

import mt.l_2;

/**
 * RecyclerView Adapter for audiovisual list
 */
public final class JalveTecCategoryAdapter extends v_2 {

    public final EventColorsDomainModel eventColors;
    public final l_2 onClickListener;

    public JalveTecCategoryAdapter(EventColorsDomainModel eventColors, l_2 onClickListener) {
        super(DIFF_CALLBACK, 1);
        this.eventColors = eventColors;
        this.onClickListener = onClickListener;
    }

    /** The same for a click step that is a plain Kotlin function (the audio-visual screen's). */
    public JalveTecCategoryAdapter(EventColorsDomainModel eventColors, kotlin.jvm.functions.Function1<? super JalveTecCategory, kotlin.Unit> onClick) {
        // Wraps the Kotlin function so it can serve as the listener type. It casts the clicked
        // item to JalveTecCategory and drops the Unit result.
        this(eventColors, (l_2) category -> onClick.invoke((JalveTecCategory) category));
    }

    @Override
    public final void i(d2_2 holder, int position) {
        bindItem((CategoryViewHolder) holder, position);
    }

    @Override
    public final void j(d2_2 holder, int position, List payloads) {
        // The payloads are ignored, so a partial update rebinds the whole row, just as a full bind
        // does.
        bindItem((CategoryViewHolder) holder, position);
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_visuals_category, parent, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        return categoryViewHolder;
    }

    public final void bindItem(CategoryViewHolder viewHolder, int position) {
        Object item = l(position);
        // Every item must be an JalveTecCategory, or this cast fails.
        JalveTecCategory item2 = (JalveTecCategory) item;
        final EventColorsDomainModel eventColors = this.eventColors;
        final l_2 onClickListener = this.onClickListener;
        // The color string is parsed again on each bind. Color.parseColor throws
        // IllegalArgumentException if the string is not a color it can parse.
        int color = Color.parseColor(eventColors.primaryColor);
        View view = viewHolder.a;
        TextView textView = (TextView) view.findViewById(R.id.audio_visuals_category_title_text_view);
        textView.setText(item2.name);
        ((ImageView) view.findViewById(R.id.audio_visuals_category_arrow_image_view))
                .setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // A new dispatcher is set on each bind and replaces the previous one. A recycled row
        // therefore reports the category it currently shows, not an older one.
        view.setOnClickListener(new ClickDispatcher(4, onClickListener, item2));
    }

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);
}
