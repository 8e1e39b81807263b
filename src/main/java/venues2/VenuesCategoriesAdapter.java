/*
 * Feeds a list of venue categories, each with its venue count, into a RecyclerView and wires each
 * row's click to a callback. The item list lives in itemListDelegate, keyed by the property
 * descriptor in itemListProperties. a(), i(), getItems() and setItems() all go through that same
 * delegate and descriptor. k() inflates a row and wraps it in VenuesCategoryViewHolder. i() then
 * fills that row from the item at its position and tints the pin with the event's primary color.
 */
package venues2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.menu.PropertyChangeObserver;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import helpers.ViewInflater;

import app.bralavo.HashUtils;

import java.util.List;

import jp.VenuesCategoryItem;

import kotlin.collections.EmptyList;

import mt.l_2;

import app.agenda.grid.ClickDispatcher;

import qr.b_2;

import st.y_2;

public final class VenuesCategoriesAdapter extends c1_2 {

    public final EventColorsDomainModel eventColors;

    public final l_2 onCategoryClickListener;

    public final PropertyChangeObserver itemListDelegate;

    /**
     * One descriptor is built once and shared, so every read and write of the items uses the same
     * key.
     */
    public static final y_2[] itemListProperties = {HashUtils
            .reflectProperty(VenuesCategoriesAdapter.class, "itemList", "getItemList()Ljava/util/List;")};

    public VenuesCategoriesAdapter(
            EventColorsDomainModel eventColorsDomainModel,
            l_2 callback) {
        this.eventColors = eventColorsDomainModel;
        this.onCategoryClickListener = callback;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The list starts empty, so the count is 0 until setItems supplies categories.
        this.itemListDelegate = new PropertyChangeObserver(18, emptyList, this);
    }

    @Override
    public final int a() {
        y_2[] properties = itemListProperties;
        y_2 property = properties[0];
        return ((List) this.itemListDelegate.getValue(this, property)).size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        VenuesCategoryViewHolder venuesCategoryViewHolder = (VenuesCategoryViewHolder) holder;

        y_2[] properties = itemListProperties;
        y_2 property = properties[0];
        Object value = this.itemListDelegate.getValue(this, property);
        // position must be within the current list; an index outside it throws from List.get.
        VenuesCategoryItem categoryWithCount = (VenuesCategoryItem) ((List) value).get(position);

        EventColorsDomainModel eventColorsDomainModel = this.eventColors;
        l_2 callback = this.onCategoryClickListener;
        b_2.i(categoryWithCount, "categoryWithCount");
        b_2.i(eventColorsDomainModel, "eventColors");
        b_2.i(callback, "onCategoryClickListener");
        View view = venuesCategoryViewHolder.a;
        // A new listener is set on every bind, so a recycled row is bound to the category now at
        // this position rather than the one it showed before.
        view.setOnClickListener(new ClickDispatcher(26, callback, categoryWithCount));
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.item_venues_category_background_constraint_layout);
        // Clipping to the outline keeps the children inside the background's shape.
        constraintLayout.setClipToOutline(true);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_venuses_category_pin_image_view);
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a color string
        // it accepts.
        ColorStateList tint = ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor));
        imageView.setImageTintList(tint);
        TextView textView = (TextView) view.findViewById(R.id.item_venues_category_name_text_view);
        textView.setText(categoryWithCount.category.name);
        TextView countTextView = (TextView) view.findViewById(R.id.item_venues_category_venues_count_text_view);
        StringBuilder sb = new StringBuilder("(");
        sb.append(categoryWithCount.count);
        sb.append(')');
        // A count of 12 shows as (12).
        countTextView.setText(sb.toString());
    }

    /** The categories shown, as the categories screen reads them. */
    public final List getItems() {
        return (List) this.itemListDelegate.getValue(this, itemListProperties[0]);
    }

    /** Replaces the categories; the delegate redraws the list. */
    public final void setItems(List items) {
        this.itemListDelegate.setValue(this, itemListProperties[0], items);
    }

    @Override
    public final d2_2 k(RecyclerView recyclerView, int viewType) {
        b_2.i(recyclerView, "parent");
        // viewType is not consulted, so every row uses the same layout.
        View view = ViewInflater.inflate(recyclerView, R.layout.item_venues_category, recyclerView, false,
                "from(parent.context).inf\u2026_category, parent, false)");
        return new VenuesCategoryViewHolder(view);
    }
}
