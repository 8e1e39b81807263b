/*
 * Shows a list of ResourceCategoryDomainModel rows: a() reports how many categories are held, k
 * inflates item_resource into a ResourceViewHolder, and i fills a holder for one position. The
 * category list lives in a PropertyChangeObserver, read through the single property handle in
 * PROPERTIES. It starts as the empty list, so the count is 0 until a list is supplied. Each bound
 * row shows the category name and carries the click listener together with that category.
 */
package resources;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.agenda.grid.ClickDispatcher;
import app.bralavo.HashUtils;
import app.menu.PropertyChangeObserver;

import com.quaderel.domain.resources.ResourceCategoryDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import common.ViewInflater;

import java.util.List;

import kotlin.collections.EmptyList;

import mt.l_2;

import qr.b_2;

import st.y_2;

public final class ResourcesAdapter extends c1_2 {
    public final l_2 onClickListener;
    public final PropertyChangeObserver categories;

    public static final y_2[] PROPERTIES;

    public ResourcesAdapter(l_2 onClickListener) {
        super();
        this.onClickListener = onClickListener;
        EmptyList emptyList = EmptyList.INSTANCE;
        PropertyChangeObserver observer = new PropertyChangeObserver(14, emptyList, this);
        this.categories = observer;
    }

    @Override
    public final int a() {
        y_2 property = PROPERTIES[0];
        return ((List) this.categories.getValue(this, property)).size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
        y_2 property = PROPERTIES[0];
        // position must lie within the current list; anything outside makes List.get throw
        // IndexOutOfBoundsException.
        ResourceCategoryDomainModel category = (ResourceCategoryDomainModel) ((List) this.categories.getValue(this, property)).get(position);
        b_2.i(category, "category");
        l_2 onClickListener = this.onClickListener;
        b_2.i(onClickListener, "onClickListener");
        View view = resourceViewHolder.a;
        ((TextView) view.findViewById(R.id.resource_title_text_view)).setText(category.name);
        // A fresh ClickDispatcher is set on each bind, so a recycled view never keeps the previous
        // row's category.
        view.setOnClickListener(new ClickDispatcher(19, onClickListener, category));
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        b_2.i(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_resource, parent, false, "from(parent.context).inf…_resource, parent, false)");
        return new ResourceViewHolder(view);
    }

    static {
        PROPERTIES = new y_2[]{HashUtils.mutableProperty(ResourcesAdapter.class, "categories", "getCategories()Ljava/util/List;")};
    }
}
