/*
 * A RecyclerView adapter for map locations. It keeps the list in a property delegate keyed by one
 * property handle and reads that list on every count and bind. Each row gets a location's name and
 * its joined bravano entries, and a tap goes through a ClickDispatcher to the Kotlin function
 * given at construction.
 */
package com.quaderel.app.ui.event.interactivemap.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import functions.Callback;

import com.quaderel.kongresmeblarstwa.R;

import app.menu.PropertyChangeObserver;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.agenda.grid.ClickDispatcher;

import app.interactivemap.model.InteractiveMapLocationDomainModel;

import references.PropertyReferences;

import reflection.PropertyHandle;

import app.ui.placeholder.PlaceholderAdapter;

import views.ViewInflater;

/**
 * Adapter for the interactive map's location list; each row shows a location title and its
 * bravano and reports taps to the callback.
 */
public final class InteractiveMapLocationAdapter extends RecyclerView.Adapter<PlaceholderAdapter> {

    public final Callback onLocationClickListener;
    public final PropertyChangeObserver locationsDelegate;
    /**
     * This is the one handle for the locations property. Every get and set passes it to the
     * delegate as the key, so index 0 must stay this entry.
     */
    public static final PropertyHandle[] delegatedProperties = {PropertyReferences.property(InteractiveMapLocationAdapter.class, "locations", "getLocations()Ljava/util/List;")};

    public InteractiveMapLocationAdapter(kotlin.jvm.functions.Function1 callback) {
        this.onLocationClickListener = callback::invoke;
        // Because the list starts as EmptyList, getItemCount returns 0 and no bind happens until
        // setLocations is called.
        this.locationsDelegate = new PropertyChangeObserver(11, EmptyList.INSTANCE, this);
    }

    @Override
    public final PlaceholderAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new PlaceholderAdapter(ViewInflater.inflate(parent, R.layout.item_interactive_map_location, parent, false,
                "from(parent.context).inf\u2026_location, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(PlaceholderAdapter holder, int position) {
        PropertyHandle[] kPropertyArr = delegatedProperties;
        PropertyHandle kProperty = kPropertyArr[0];
        // The list is read fresh from the delegate, so position must be below the size that
        // getItemCount reported for the same list.
        InteractiveMapLocationDomainModel location = (InteractiveMapLocationDomainModel) ((List) this.locationsDelegate.getValue(this, kProperty)).get(position);
        Callback onClickListener = this.onLocationClickListener;
        // Each bravano entry is mapped with BravanoToStringMapper, and the results are joined with
        // a comma and a space, with no prefix or suffix. A limit of -1 means nothing is cut, so
        // the ellipsis never appears: entries mapped to A and B give "A, B".
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.item_im_location_title)).setText(location.name);
        ((TextView) itemView.findViewById(R.id.item_im_location_bravano))
                .setText(CollectionsKt.joinToString(location.bravano, ", ", "", "", -1, "...",
                new BravanoToStringMapper()));
        // A recycled holder keeps its old listener, so the listener is replaced on each bind to
        // carry the location now shown.
        itemView.setOnClickListener(new ClickDispatcher(15, onClickListener, location));
    }

    @Override
    public final int getItemCount() {
        PropertyHandle[] kPropertyArr = delegatedProperties;
        PropertyHandle kProperty = kPropertyArr[0];
        return ((List) this.locationsDelegate.getValue(this, kProperty)).size();
    }

    /** The locations shown. */
    @SuppressWarnings("unchecked")
    public final List<InteractiveMapLocationDomainModel> getLocations() {
        return (List<InteractiveMapLocationDomainModel>) this.locationsDelegate.getValue(this, delegatedProperties[0]);
    }

    /** Shows these locations in place of the list on show. */
    public final void setLocations(List<InteractiveMapLocationDomainModel> locations) {
        this.locationsDelegate.setValue(this, delegatedProperties[0], locations);
    }
}
