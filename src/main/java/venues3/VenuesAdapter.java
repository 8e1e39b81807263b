/*
 * Shows venue rows, each a VenueItem, with name, distance and a click handler.
 * HighlightedVenueItem rows get the event's primary colour at partial alpha, and all other rows
 * get a white background. The rows live in a PropertyChangeObserver read through the one
 * PROPERTIES handle and start empty. Full binds and payload binds share bindVenueItem, but a
 * VenueDistancePayload lets a row update only its distance text. indexOfVenue finds a row's
 * position by venue id.
 */
package venues3;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.agenda.grid.ClickDispatcher;
import app.bralavo.HashUtils;
import app.menu.PropertyChangeObserver;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.venues.model.VenueDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import common.ViewInflater;

import java.util.List;

import kotlin.collections.EmptyList;

import mt.l_2;

import qr.b_2;

import st.y_2;

public final class VenuesAdapter extends c1_2 {
    public final PropertyChangeObserver itemList$delegate;
    public final l_2 onVenueClickListener;
    public final EventColorsDomainModel eventColors;
    public static final y_2[] PROPERTIES;

    public VenuesAdapter(EventColorsDomainModel eventColors, l_2 onVenueClickListener) {
        super();
        this.eventColors = eventColors;
        this.onVenueClickListener = onVenueClickListener;
        EmptyList emptyList = EmptyList.INSTANCE;
        PropertyChangeObserver observer = new PropertyChangeObserver(19, emptyList, this);
        this.itemList$delegate = observer;
    }

    @Override
    public final int a() {
        return this.getItemList().size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        this.bindVenueItem((VenueDistanceViewHolder) holder, position);
    }

    /**
     * Only the first payload is examined. A VenueDistancePayload there updates just the distance
     * and returns; an empty list or any other first payload falls through to a full bind.
     */
    @Override
    public final void j(d2_2 holder, int position, List payloads) {
        VenueDistanceViewHolder viewHolder = (VenueDistanceViewHolder) holder;
        b_2.i(payloads, "payloads");
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof VenueDistancePayload) {
                viewHolder.setDistance(((VenueDistancePayload) payload).distance);
                return;
            }
        }

        this.bindVenueItem(viewHolder, position);
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        b_2.i(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_venue, parent, false, "from(parent.context).inf…tem_venue, parent, false)");
        return new VenueDistanceViewHolder(view);
    }

    public final List<VenueItem> getItemList() {
        y_2 property = PROPERTIES[0];
        return (List<VenueItem>) this.itemList$delegate.getValue(this, property);
    }

    /** Replaces the rows; the delegate redraws the list. */
    public final void setItemList(List<VenueItem> items) {
        this.itemList$delegate.setValue(this, PROPERTIES[0], items);
    }

    /**
     * Linear scan returning the position of the first row whose venue id matches, or -1; for rows
     * with venue ids 4, 9 and 12, id 9 gives 1 and id 13 gives -1.
     */
    public final int indexOfVenue(int venueId) {
        int index = 0;
        for (VenueItem item : (List<VenueItem>) this.getItemList()) {
            if (item.venue.id == venueId) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void bindVenueItem(VenueDistanceViewHolder viewHolder, int position) {
        VenueItem listItem = (VenueItem) this.getItemList().get(position);
        b_2.i(listItem, "listItem");
        l_2 onVenueClickListener = this.onVenueClickListener;
        b_2.i(onVenueClickListener, "onVenueClickListener");
        EventColorsDomainModel eventColors = this.eventColors;
        b_2.i(eventColors, "eventColors");
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a colour string
        // it understands, so a bad colour fails every bind.
        int eventColor = Color.parseColor(eventColors.primaryColor);
        View view = viewHolder.a;
        TextView titleView = (TextView) view.findViewById(R.id.item_venue_title_text_view);
        VenueDomainModel venue = listItem.venue;
        titleView.setText(venue.name);
        viewHolder.setDistance(venue.distance);
        // Alpha 100 of 255 keeps the primary colour's RGB but makes it about 39% opaque. The else
        // branch must reset to -1, opaque white, because recycled views keep their last
        // background.
        if (listItem instanceof HighlightedVenueItem) {
            ((ConstraintLayout) view.findViewById(R.id.item_venue_constraint_layout)).setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(eventColor, 100));
        } else {
            ((ConstraintLayout) view.findViewById(R.id.item_venue_constraint_layout)).setBackgroundColor(-1);
        }

        // The dispatcher carries the whole VenueItem, not just its venue, along with the listener.
        view.setOnClickListener(new ClickDispatcher(28, onVenueClickListener, listItem));
    }

    static {
        PROPERTIES = new y_2[]{HashUtils.mutableProperty(VenuesAdapter.class, "itemList", "getItemList()Ljava/util/List;")};
    }
}
