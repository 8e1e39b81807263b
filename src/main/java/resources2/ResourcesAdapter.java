/*
 * Shows a list of ResourceDomainModel rows, each with its title, and reports a tapped row's
 * resource to the callback. The list lives in a PropertyChangeObserver delegate that starts empty.
 * getResources and setResources read and write it through the single KProperty in
 * propertyReferences, and getItemCount and onBindViewHolder read it on every call.
 */
package resources2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.resources.ResourceDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.menu.PropertyChangeObserver;

import functions.Callback;

import java.util.List;

import kotlin.collections.EmptyList;

import reflect.KProperty;

import app.bralavo.HashUtils;

import viewutils.ViewInflater;

public final class ResourcesAdapter extends RecyclerView.Adapter<ResourceViewHolder> {

    public final Callback onClickListener;
    public final PropertyChangeObserver resourcesDelegate;

    public ResourcesAdapter(kotlin.jvm.functions.Function1 onClickListener) {
        super();
        // A method reference adapts the Kotlin Function1 to a Callback, so taps call the given
        // function.
        this.onClickListener = onClickListener::invoke;
        // Starting with EmptyList gives a count of 0 until setResources is called.
        resourcesDelegate = new PropertyChangeObserver(15, EmptyList.INSTANCE, this);
    }

    @Override
    public int getItemCount() {
        return getResources().size();
    }

    @Override
    public void onBindViewHolder(ResourceViewHolder holder, int position) {
        ResourceDomainModel resource = getResources().get(position);

        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.resource_title_text_view)).setText(resource.title);
        // Each bind installs a new listener that holds this row's resource, so recycled rows
        // report what they show.
        itemView.setOnClickListener(view -> onClickListener.invoke(resource));
    }

    @Override
    public ResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceViewHolder(ViewInflater.inflate(parent, R.layout.item_resource, parent, false, "from(parent.context).inf\u2026_resource, parent, false)"));
    }

    public static final /* synthetic */ KProperty[] propertyReferences = {HashUtils.createProperty(ResourcesAdapter.class, "resources", "getResources()Ljava/util/List;")};

    @SuppressWarnings("unchecked")
    public List<ResourceDomainModel> getResources() {
        // The delegate returns an untyped value, hence the unchecked cast back to the resource
        // list.
        return (List<ResourceDomainModel>) (resourcesDelegate.getValue(this, propertyReferences[0]));
    }

    /** Shows these resources in place of the list on show. */
    public final void setResources(List<ResourceDomainModel> resources) {
        resourcesDelegate.setValue(this, propertyReferences[0], resources);
    }
}
