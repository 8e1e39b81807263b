/*
 * Binds agenda tags to the column headers. Each header shows the tag's name, with its text and
 * underline in the event's primary color. A tap on a header opens the matching column through
 * ColumnHeaderClickListener. Each HeaderViewHolder carries the FragmentHolder given here, which
 * the click listener uses to find the view pager.
 */
package app.agenda.grid;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseListAdapter;
import app.diff.ItemDiffCallback;
import layout.ViewInflater;

import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import agenda.FragmentHolder;

public final class HeaderAdapter extends BaseListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);


    public final EventColorsDomainModel eventColors;
    public final FragmentHolder callbacks;

    public HeaderAdapter(EventColorsDomainModel eventColors, FragmentHolder callbacks) {
        super(DIFF_CALLBACK, 1);
        this.eventColors = eventColors;
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder;
        headerViewHolder = (HeaderViewHolder) holder;
        Object object = this.getItem(position);
        qr.b_2.h(object, "getItem(position)");
        AgendaTagDomainModel agendaTagDomainModel = (AgendaTagDomainModel) object;
        EventColorsDomainModel eventColorsDomainModel = this.eventColors;
        qr.b_2.i(eventColorsDomainModel, "eventColors");
        // Color.parseColor accepts forms such as "#RRGGBB"; a string it cannot parse throws
        // IllegalArgumentException here, during binding. The color is parsed again on every bind.
        int color = Color.parseColor(eventColorsDomainModel.primaryColor);
        View itemView = headerViewHolder.itemView;
        TextView textView = (TextView) itemView.findViewById(R.id.item_agenda_grid_column_text_view);
        textView.setText(agendaTagDomainModel.name);
        textView.setTextColor(color);
        itemView.findViewById(R.id.item_agenda_grid_column_text_underline_color).setBackgroundColor(color);
        // The listener keeps this bind's position, so a header recycled to another position gets a
        // new listener with the right index.
        itemView.setOnClickListener(new ColumnHeaderClickListener(headerViewHolder, position));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        qr.b_2.i(parent, "parent");
        // The FragmentHolder is passed to every header so its click listener can reach the pager.
        return new HeaderViewHolder(ViewInflater.inflate(parent, R.layout.item_agenda_grid_column_header, parent, false, "from(parent.context)\n   \u2026mn_header, parent, false)"), this.callbacks);
    }
}
