/*
 * Shows events either as featured cards or as regular rows, chosen for the whole adapter by its
 * EventListType. FEATURED_EVENTS uses item_featured_event with FeaturedEventViewHolder, and every
 * other type uses item_event with EventViewHolder. onCreateViewHolder and both bind overloads test
 * the same final field, so the holder created always matches the cast made when binding.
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

public final class MixedEventListAdapter extends BaseListAdapter {
    public static final EventDiffCallback DIFF_CALLBACK = new EventDiffCallback();
    public final EventListType eventListType;
    public final EventHostCallbacks hostCallbacks;

    public MixedEventListAdapter(EventListType eventListType, EventHostCallbacks eventHostCallbacks) {
        // Passes 0, where EventListAdapter passes 1. Its effect is defined in BaseListAdapter.
        super(DIFF_CALLBACK, 0);
        this.eventListType = eventListType;
        this.hostCallbacks = eventHostCallbacks;
    }

    @Override // adapter.BaseListAdapter
    public final void bind(RecyclerView.ViewHolder viewHolder, int i11) {
        // The cast below holds only because onCreateViewHolder made the same FEATURED_EVENTS test
        // for this adapter.
        if (this.eventListType == EventListType.FEATURED_EVENTS) {
            FeaturedEventViewHolder featuredEventViewHolder = (FeaturedEventViewHolder) viewHolder;
            EventDomainModel eventDomainModel = (EventDomainModel) getItem(i11);
            Intrinsics.checkNotNull(eventDomainModel);
            featuredEventViewHolder.bind(eventDomainModel, this.hostCallbacks);
            return;
        }
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        EventDomainModel eventDomainModel2 = (EventDomainModel) getItem(i11);
        Intrinsics.checkNotNull(eventDomainModel2);
        eventViewHolder.bind(eventDomainModel2, this.eventListType, this.hostCallbacks);
    }

    @Override // adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i11) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (this.eventListType == EventListType.FEATURED_EVENTS) {
            View inflate = ViewInflater.inflate(recyclerView, R.layout.item_featured_event, recyclerView, false, "from(parent.context)\n   …red_event, parent, false)");
            return new FeaturedEventViewHolder(inflate);
        }
        View inflate2 = ViewInflater.inflate(recyclerView, R.layout.item_event, recyclerView, false, "from(parent.context).inf…tem_event, parent, false)");
        return new EventViewHolder(inflate2);
    }

    @Override // adapter.BaseListAdapter
    public final void bind(RecyclerView.ViewHolder viewHolder, int i11, List list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With payloads the item is bound in full right here. With none, the call defers to the
        // two-argument bind. Both paths give the same row.
        if (!list.isEmpty()) {
            EventDomainModel eventDomainModel = (EventDomainModel) getItem(i11);
            // The item is fetched before the holder kind is chosen, but a null item still throws
            // before any binding in either branch.
            if (this.eventListType == EventListType.FEATURED_EVENTS) {
                FeaturedEventViewHolder featuredEventViewHolder = (FeaturedEventViewHolder) viewHolder;
                Intrinsics.checkNotNull(eventDomainModel);
                featuredEventViewHolder.bind(eventDomainModel, this.hostCallbacks);
                return;
            }
            EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
            Intrinsics.checkNotNull(eventDomainModel);
            eventViewHolder.bind(eventDomainModel, this.eventListType, this.hostCallbacks);
            return;
        }
        // Delegating keeps the empty-payload path identical to a plain bind, including its null
        // check.
        bind(viewHolder, i11);
    }
}
