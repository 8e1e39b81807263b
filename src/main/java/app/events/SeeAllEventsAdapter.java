/*
 * Shows events as rows of the item_see_all_events layout, bound through SeeAllEventsViewHolder
 * with a TripleFunction listener. Before each holder bind, the container card's transition name is
 * set through ViewCompat to "join_activity_transition" followed directly by the event id. The
 * holder's bind then sets that same view's name again, in the form
 * "join_activity_transition_<id>".
 */
package app.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import adapter.BaseListAdapter;
import helpers.ViewInflater;
import androidx.core.view.ViewCompat;
import compat.ViewCompatTransitions;
import functions.TripleFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.WeakHashMap;

public final class SeeAllEventsAdapter extends BaseListAdapter {
    public static final EventDiffCallback DIFF_CALLBACK = new EventDiffCallback();
    /**
     * Handed to every bound row, and null-checked at each bind rather than in the constructor.
     */
    public final TripleFunction listener;

    public SeeAllEventsAdapter(TripleFunction tripleFunction) {
        super(DIFF_CALLBACK, 0);
        this.listener = tripleFunction;
    }

    public final void bindEvent(SeeAllEventsViewHolder seeAllEventsViewHolder, int i11) {
        EventDomainModel eventDomainModel = (EventDomainModel) getItem(i11);
        // For event id 42 this gives "join_activity_transition42". A null item gives
        // "join_activity_transitionnull", and the check below then throws.
        String str = "join_activity_transition" + (eventDomainModel != null ? Integer.valueOf(eventDomainModel.id) : null);
        View findViewById = seeAllEventsViewHolder.itemView.findViewById(R.id.event_view_holder_container);
        WeakHashMap weakHashMap = ViewCompatTransitions.transitionNameMap;
        ViewCompat.setTransitionName(findViewById, str);
        Object item = getItem(i11);
        // The item is read a second time here. A null item throws before the holder is bound.
        Intrinsics.checkNotNull(item);
        EventDomainModel eventDomainModel2 = (EventDomainModel) item;
        TripleFunction tripleFunction = this.listener;
        Intrinsics.checkNotNullParameter(tripleFunction, "listener");
        seeAllEventsViewHolder.bind(eventDomainModel2, tripleFunction);
    }

    @Override // adapter.BaseListAdapter
    public final void bind(RecyclerView.ViewHolder viewHolder, int i11) {
        // The cast relies on onCreateViewHolder creating only SeeAllEventsViewHolder instances.
        bindEvent((SeeAllEventsViewHolder) viewHolder, i11);
    }

    @Override // adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i11) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = ViewInflater.inflate(recyclerView, R.layout.item_see_all_events, recyclerView, false, "from(parent.context).inf…ll_events, parent, false)");
        return new SeeAllEventsViewHolder(inflate);
    }

    @Override // adapter.BaseListAdapter
    public final void bind(RecyclerView.ViewHolder viewHolder, int i11, List list) {
        SeeAllEventsViewHolder seeAllEventsViewHolder = (SeeAllEventsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The payload branch repeats bindEvent inline but reads the item only once, so the result
        // matches the empty-payload path.
        if (!list.isEmpty()) {
            EventDomainModel eventDomainModel = (EventDomainModel) getItem(i11);
            String str = "join_activity_transition" + (eventDomainModel != null ? Integer.valueOf(eventDomainModel.id) : null);
            View findViewById = seeAllEventsViewHolder.itemView.findViewById(R.id.event_view_holder_container);
            WeakHashMap weakHashMap = ViewCompatTransitions.transitionNameMap;
            ViewCompat.setTransitionName(findViewById, str);
            // A null item has already had the "null"-suffixed transition name applied when this
            // check throws.
            Intrinsics.checkNotNull(eventDomainModel);
            TripleFunction tripleFunction = this.listener;
            Intrinsics.checkNotNullParameter(tripleFunction, "listener");
            seeAllEventsViewHolder.bind(eventDomainModel, tripleFunction);
            return;
        }
        bindEvent(seeAllEventsViewHolder, i11);
    }
}
