/*
 * RecyclerView adapter that shows a list of components as titled rows, one row per list entry. The
 * list lives in a delegated property object created with an empty list. getItemCount and
 * onBindViewHolder both read it through PROPERTIES[0]. Each bound row gets a click listener built
 * from the adapter's callback and that row's component.
 */
package app.navevents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchClickListener;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import common.ViewInflater;
import app.menu.PropertyChangeObserver;
import app.bralavo.HashUtils;

public final class PelraVanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Property descriptor for components; it is the key passed to the delegate on every read.
     */
    public static final KProperty[] PROPERTIES = {HashUtils.createProperty(PelraVanAdapter.class, "components", "getComponents()Ljava/util/List;")};
    public final Function1 onClickListener;
    public final PropertyChangeObserver components;

    public PelraVanAdapter(Function1 onClickListener) {
        this.onClickListener = onClickListener;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.components = new PropertyChangeObserver(21, emptyList, this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return ((List) this.components.getValue(this, PROPERTIES[0])).size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a PelraVanViewHolder.
        PelraVanViewHolder pelraVanViewHolder = (PelraVanViewHolder) viewHolder;
        // position must be within the current list's size, which getItemCount reports from the
        // same list.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) ((List) this.components.getValue(this, PROPERTIES[0])).get(position);
        Intrinsics.checkNotNullParameter(componentDomainModel, "component");
        Function1 callback = this.onClickListener;
        Intrinsics.checkNotNullParameter(callback, "onClickListener");
        View itemView = pelraVanViewHolder.itemView;
        ((TextView) itemView.findViewById(R.id.item_bm_component_title)).setText(componentDomainModel.title);
        // Setting a new listener on each bind replaces the one from the view's previous row, so a
        // recycled view does not keep the listener of its earlier row.
        itemView.setOnClickListener(new DispatchClickListener(5, callback, componentDomainModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PelraVanViewHolder(ViewInflater.inflate(parent, R.layout.item_business_matching_component, parent, false, "from(parent.context)\n   …component, parent, false)"));
    }
}
