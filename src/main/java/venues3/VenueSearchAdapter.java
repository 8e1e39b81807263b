/*
 * Lists VenueDomainModel search results, one row per venue showing its name. The venue list sits
 * in a PropertyChangeObserver keyed by the single property handle in PROPERTIES and starts empty.
 * getVenues and setVenues read and replace it, and a() reports its size. k inflates
 * item_venue_search into a VenueSearchViewHolder, and i binds the name and a click handler for one
 * position.
 */
package venues3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.agenda.grid.ClickDispatcher;
import app.bralavo.HashUtils;
import app.menu.PropertyChangeObserver;

import com.quaderel.domain.venues.model.VenueDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import common.ViewInflater;

import java.util.List;

import kotlin.collections.EmptyList;

import mt.l_2;

import qr.b_2;

import st.y_2;

public final class VenueSearchAdapter extends c1_2 {
    public final l_2 onClickListener;
    public final PropertyChangeObserver venues$delegate;
    public static final y_2[] PROPERTIES;

    public VenueSearchAdapter(kotlin.jvm.functions.Function1 onClickListener) {
        super();
        // The Function1 is wrapped as an l_2 by a method reference whose calls go on to its
        // invoke.
        this.onClickListener = onClickListener::invoke;
        EmptyList emptyList = EmptyList.INSTANCE;
        PropertyChangeObserver observer = new PropertyChangeObserver(20, emptyList, this);
        this.venues$delegate = observer;
    }

    @Override
    public final int a() {
        y_2 property = PROPERTIES[0];
        return ((List) this.venues$delegate.getValue(this, property)).size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        VenueSearchViewHolder venueSearchViewHolder = (VenueSearchViewHolder) holder;
        y_2 property = PROPERTIES[0];
        // position must be within the current list, or List.get throws IndexOutOfBoundsException.
        VenueDomainModel venue = (VenueDomainModel) ((List) this.venues$delegate.getValue(this, property)).get(position);
        b_2.i(venue, "venue");
        l_2 onClickListener = this.onClickListener;
        b_2.i(onClickListener, "onClickListener");
        View view = venueSearchViewHolder.a;
        ((TextView) view.findViewById(R.id.venue_search_title_text_view)).setText(venue.name);
        // Each bind installs a new ClickDispatcher holding the listener and this venue, replacing
        // whatever a recycled view carried.
        view.setOnClickListener(new ClickDispatcher(29, onClickListener, venue));
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        b_2.i(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_venue_search, parent, false, "from(parent.context).inf…ue_search, parent, false)");
        return new VenueSearchViewHolder(view);
    }

    static {
        PROPERTIES = new y_2[]{HashUtils.mutableProperty(VenueSearchAdapter.class, "venues", "getVenues()Ljava/util/List;")};
    }

    /** The venues shown. */
    public final List<VenueDomainModel> getVenues() {
        // The delegate's value is cast unchecked, so a list of another element type would fail
        // only when one of its elements is used.
        return (List<VenueDomainModel>) this.venues$delegate.getValue(this, PROPERTIES[0]);
    }

    /** Shows these venues in place of the list on show. */
    public final void setVenues(List<VenueDomainModel> venues) {
        this.venues$delegate.setValue(this, PROPERTIES[0], venues);
    }
}
