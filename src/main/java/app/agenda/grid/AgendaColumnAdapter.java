/*
 * Supplies the pages of a view pager with agenda columns: each AgendaColumn item becomes a
 * ColumnViewHolder whose inner list shows that column's sessions through the holder's own
 * AgendaGridAdapter. Binding wires each page to three things. A ScrollRestoreListener applies the
 * saved scroll once the list is measured. The page's position is set as its view tag. An
 * AgendaScrollSyncListener looks other pages up by that tag. Both listeners share scrollState and
 * scrollingColumn on this adapter to mirror and restore vertical scrolling across columns.
 */
package app.agenda.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseListAdapter;
import callback.Callback;
import callback.SessionSelectionChangeCallback;
import app.diff.ItemDiffCallback;
import app.bralavo.HashUtils;
import layout.ViewInflater;
import app.menu.PropertyChangeObserver;
import agendagrid.AgendaColumn;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.List;

import kotlin.Pair;

import st.y_2;

public final class AgendaColumnAdapter extends BaseListAdapter {
    /**
     * Holds the property reference for bottomPadding, which is passed to the delegate on every
     * read and write; index 0 is its only entry.
     */
    public static final y_2[] properties = new y_2[]{HashUtils.createPropertyReference(AgendaColumnAdapter.class, "bottomPadding", "getBottomPadding()I")};
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);
    public final EventColorsDomainModel eventColors;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public final Callback onSessionClickListener;
    public final SessionSelectionChangeCallback onSessionSelectionChangeListener;
    /**
     * Backs bottomPadding and starts at 0, so lists have no bottom padding until it is set.
     */
    public final PropertyChangeObserver bottomPadding$delegate;
    /**
     * Last synced scroll, as a pair of column index and vertical offset in pixels. In this code it
     * is written only by AgendaScrollSyncListener and read by ScrollRestoreListener, and it stays
     * null until a column first scrolls.
     */
    public Pair scrollState;
    /** Column whose scroll is currently being mirrored, or null when none is. */
    public Integer scrollingColumn;

    public AgendaColumnAdapter(EventColorsDomainModel eventColors, ViewPager2 viewPager, RecyclerView recyclerView, Callback onSessionClickListener, SessionSelectionChangeCallback onSessionSelectionChangeListener) {
        super(DIFF_CALLBACK, 1);
        qr.b_2.i(onSessionSelectionChangeListener, "_onSessionSelectionChangeListener");
        this.eventColors = eventColors;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.onSessionClickListener = onSessionClickListener;
        this.onSessionSelectionChangeListener = onSessionSelectionChangeListener;
        bottomPadding$delegate = new PropertyChangeObserver(1, Integer.valueOf(0), this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindSession((ColumnViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        qr.b_2.i(list, "payloads");
        this.bindSession((ColumnViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        qr.b_2.i(parent, "parent");
        return new ColumnViewHolder(ViewInflater.inflate(parent, R.layout.item_agenda_grid_column, parent, false, "from(parent.context)\n   \u2026id_column, parent, false)"), this.onSessionClickListener, this.onSessionSelectionChangeListener, this.eventColors);
    }

    /**
     * Called from both onBindViewHolder overloads, so a payload bind redoes the full binding
     * rather than a partial update.
     */
    public final void bindSession(ColumnViewHolder columnViewHolder, int position) {
        AgendaColumn agendaColumn = (AgendaColumn) this.getItem(position);
        View view = columnViewHolder.itemView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_agenda_grid_column_recycler_view);
        y_2 kProperty = properties[0];
        // Padding is read from the delegate on each bind, so a recycled page picks up the current
        // value.
        recyclerView.setPadding(0, 0, 0, ((Number) this.bottomPadding$delegate.getValue(this, kProperty)).intValue());
        // A new listener is added on every bind; it removes itself on the first layout pass in
        // which the list has a nonzero size.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollRestoreListener(recyclerView, this, position));
        qr.b_2.h(agendaColumn, "it");
        AgendaGridAdapter adapter = columnViewHolder.adapter;
        // The holder's adapter is reused across binds; only its session list is replaced with this
        // column's sessions.
        adapter.setAgendaSessions(agendaColumn.sessions);
        ((RecyclerView) view.findViewById(R.id.item_agenda_grid_column_recycler_view)).setAdapter(adapter);
        // The tag lets AgendaScrollSyncListener find this page by column index through
        // viewPager.findViewWithTag, and a recycled view gets its new position here.
        view.setTag(Integer.valueOf(position));
        ((RecyclerView) view.findViewById(R.id.item_agenda_grid_column_recycler_view)).setOnScrollChangeListener(new AgendaScrollSyncListener(this, position));
    }

    /** The bottom padding of every column's list, in pixels (a delegated property: setting it pads the shown columns). */
    public final int getBottomPadding() {
        return ((Number) bottomPadding$delegate.getValue(this, properties[0])).intValue();
    }

    public final void setBottomPadding(int bottomPadding) {
        bottomPadding$delegate.setValue(this, properties[0], bottomPadding);
    }
}
