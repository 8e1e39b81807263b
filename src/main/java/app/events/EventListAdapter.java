/*
 * Shows a list of events as rows built from the item_event layout. Each row is bound through
 * EventViewHolder with the adapter's fixed list type and host callbacks. Items are compared by a
 * shared EventDiffCallback handed to the base adapter. Both bind overloads end in the same full
 * rebind, so payloads never cause a partial update.
 */
package app.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.widget.eventlist.EventListType;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import adapter.BaseListAdapter;
import helpers.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventListAdapter extends BaseListAdapter {
    /**
     * A single instance for the class, handed to the base constructor of every adapter created.
     */
    public static final EventDiffCallback DIFF_CALLBACK = new EventDiffCallback();
    public final EventListType eventListType;
    public final EventHostCallbacks hostCallbacks;

    public EventListAdapter(EventListType eventListType, EventHostCallbacks eventHostCallbacks) {
        // The second argument is 1 here, while the other event adapters pass 0. What it controls
        // is defined in BaseListAdapter.
        super(DIFF_CALLBACK, 1);
        this.eventListType = eventListType;
        this.hostCallbacks = eventHostCallbacks;
    }

    @Override // adapter.BaseListAdapter
    public final void bind(RecyclerView.ViewHolder viewHolder, int i11) {
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        EventDomainModel eventDomainModel = (EventDomainModel) getItem(i11);
        // getItem can yield null, and this check throws rather than binding a row with no event.
        Intrinsics.checkNotNull(eventDomainModel);
        eventViewHolder.bind(eventDomainModel, this.eventListType, this.hostCallbacks);
    }

    @Override // adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i11) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = ViewInflater.inflate(recyclerView, R.layout.item_event, recyclerView, false, "from(parent.context).inf…tem_event, parent, false)");
        return new EventViewHolder(inflate);
    }

    @Override // adapter.BaseListAdapter
    public final void bind(RecyclerView.ViewHolder viewHolder, int i11, List list) {
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A non-empty payload list and an empty one lead to the identical full bind, so the
        // payload contents are ignored.
        if (!list.isEmpty()) {
            EventDomainModel eventDomainModel = (EventDomainModel) getItem(i11);
            Intrinsics.checkNotNull(eventDomainModel);
            eventViewHolder.bind(eventDomainModel, this.eventListType, this.hostCallbacks);
            return;
        }
        EventDomainModel eventDomainModel2 = (EventDomainModel) getItem(i11);
        Intrinsics.checkNotNull(eventDomainModel2);
        eventViewHolder.bind(eventDomainModel2, this.eventListType, this.hostCallbacks);
    }
}
