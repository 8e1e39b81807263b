/*
 * Holds one agenda column page and creates a single AgendaGridAdapter per holder to list its
 * sessions; AgendaColumnAdapter.bindSession reuses it and only replaces its sessions. The click,
 * selection-change and color arguments go to the inner adapter, with the selection callback cast
 * to a two-argument function type.
 */
package app.agenda.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import callback.Callback;
import callback.SessionSelectionChangeCallback;

public final class ColumnViewHolder extends RecyclerView.ViewHolder {
    public final AgendaGridAdapter adapter;

    public ColumnViewHolder(View view, Callback onSessionClickListener, SessionSelectionChangeCallback onSessionSelectionChangeListener, EventColorsDomainModel eventColors) {
        super(view);
        qr.b_2.i(onSessionClickListener, "onSessionClickListener");
        qr.b_2.i(onSessionSelectionChangeListener, "onSessionSelectionChangeListener");
        qr.b_2.i(eventColors, "eventColors");
        AgendaGridAdapter agendaGridAdapter = new AgendaGridAdapter(eventColors, onSessionClickListener, (kotlin.jvm.functions.Function2) onSessionSelectionChangeListener);
        this.adapter = agendaGridAdapter;
    }
}
