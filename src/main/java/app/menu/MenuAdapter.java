/*
 * Binds a list of menu items into rows inflated from layout_text_button and styles each row by
 * whether the item is a PrimaryMenuItem or a SecondaryMenuItem. Each row gets a click listener
 * that reports the item's component. The list is held by a PropertyChangeObserver with index 0, so
 * every setMenuElements call reaches its afterChange, which compares the old and new lists with an
 * ItemDiffCallback against this adapter. k creates a MenuViewHolder that carries the listener
 * passed to the constructor, and i fills that holder from the item at the given position.
 */
package app.menu;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import mt.p_2;

import st.y_2;

import views.ViewInflater;

public final class MenuAdapter extends c1_2 {
    /**
     * delegatedProperties[0] describes the menuElements property, and both getMenuElements and
     * setMenuElements hand it to the delegate, so the two always address the same stored list.
     */
    public static final y_2[] delegatedProperties = {an.a_2.w(MenuAdapter.class, "menuElements", "getMenuElements()Ljava/util/List;")};
    public final p_2 onComponentSelectedListener;
    /**
     * Starts with an empty list, so a() returns 0 until a list is set. Index 0 selects the menu
     * branch in afterChange, and this adapter is the target that branch casts to.
     */
    public final PropertyChangeObserver menuElementsDelegate = new PropertyChangeObserver(0, EmptyList.INSTANCE, this);

    public MenuAdapter(p_2 onComponentSelectedListener) {
        this.onComponentSelectedListener = onComponentSelectedListener;
    }

    @Override
    public final int a() {
        // Reads the delegate on every call, so the count always matches the list most recently
        // set.
        return getMenuElements().size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        // The cast holds because k only ever creates MenuViewHolder instances.
        MenuViewHolder holder2 = (MenuViewHolder) holder;
        MenuItem menuItem = (MenuItem) getMenuElements().get(position);
        qr.b_2.i(menuItem, "menuItem");
        EventColorsDomainModel eventColorsDomainModel = menuItem.eventColors;
        Color.parseColor(eventColorsDomainModel.baseColor);
        // Each color is parsed from a string in the event colors, and Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, so one bad color fails the whole
        // bind.
        int parseColor = Color.parseColor(eventColorsDomainModel.primaryItemColor);
        int parseColor2 = Color.parseColor(eventColorsDomainModel.secondaryItemColor);
        int parseColor3 = Color.parseColor(eventColorsDomainModel.secondaryItemBackgroundColor);
        // Primary rows tint the arrow, icon and title with primaryItemColor over a transparent
        // background. Secondary rows use secondaryItemColor over secondaryItemBackgroundColor. An
        // item of any other subclass matches neither branch, so the recycled view keeps whatever
        // it last showed.
        boolean isPrimary = menuItem instanceof PrimaryMenuItem;
        ComponentDomainModel componentDomainModel = menuItem.component;
        View view = holder2.a;
        if (isPrimary) {
            ((ImageView) view.findViewById(R.id.text_button_arrow_button)).setColorFilter(parseColor, PorterDuff.Mode.SRC_IN);
            Map map = IconMapper.iconResourceById;
            ImageView imageView = (ImageView) view.findViewById(R.id.text_button_icon_image_view);
            qr.b_2.h(imageView, "text_button_icon_image_view");
            String eventColorsDomainModel2 = eventColorsDomainModel.primaryItemColor;
            // The icon gets the color string rather than the parsed int, so IconMapper does its
            // own tinting from primaryItemColor.
            IconMapper.setComponentIcon(imageView, componentDomainModel.icon, eventColorsDomainModel2);
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setTextColor(parseColor);
            ((LinearLayout) view.findViewById(R.id.text_button_root_view)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), com.quaderel.kongresmeblarstwa.R.color.transparent));
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setText(componentDomainModel.name);
            // The last argument is the branch index that MenuItemClickListener.onClick switches
            // on: 0 here and 1 for secondary rows.
            view.setOnClickListener(new MenuItemClickListener(holder2, menuItem, 0));
        } else if (menuItem instanceof SecondaryMenuItem) {
            ((ImageView) view.findViewById(R.id.text_button_arrow_button)).setColorFilter(parseColor2, PorterDuff.Mode.SRC_IN);
            Map map2 = IconMapper.iconResourceById;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.text_button_icon_image_view);
            qr.b_2.h(imageView2, "text_button_icon_image_view");
            String eventColorsDomainModel3 = eventColorsDomainModel.secondaryItemColor;
            IconMapper.setComponentIcon(imageView2, componentDomainModel.icon, eventColorsDomainModel3);
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setTextColor(parseColor2);
            ((LinearLayout) view.findViewById(R.id.text_button_root_view)).setBackgroundColor(parseColor3);
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setText(componentDomainModel.name);
            view.setOnClickListener(new MenuItemClickListener(holder2, menuItem, 1));
        }
    }

    @Override
    public final d2_2 k(RecyclerView recyclerView, int position) {
        qr.b_2.i(recyclerView, "parent");
        // Every row uses the same layout, whatever the second argument of k.
        View view = ViewInflater.inflate(recyclerView, R.layout.layout_text_button, recyclerView, false, "from(parent.context).inf…xt_button, parent, false)");
        return new MenuViewHolder(view, this.onComponentSelectedListener);
    }

    public final List<MenuItem> getMenuElements() {
        return (List<MenuItem>) this.menuElementsDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Storing a new list triggers PropertyChangeObserver.afterChange with the previous and new
     * lists, and that is what updates the rows on screen.
     */
    public final void setMenuElements(List<? extends MenuItem> list) {
        this.menuElementsDelegate.setValue(this, delegatedProperties[0], list);
    }

    /** The items as the navigation manager builds them (MenuItem2: selected or plain). */
    public final List<MenuItem2> getMenuElements2() {
        // Builds a fresh list on each call by converting every current element with MenuItem2.of,
        // so changes to the returned list do not touch the adapter.
        List<MenuItem2> items = new java.util.ArrayList<>();
        for (MenuItem item : getMenuElements()) {
            items.add(MenuItem2.of(item));
        }
        return items;
    }

    /**
     * Converts each item with toAdapterItem and stores the result through setMenuElements, so the
     * same change handling runs as for a direct set.
     */
    public final void setMenuElements2(List<MenuItem2> items) {
        List<MenuItem> adapterItems = new java.util.ArrayList<>();
        for (MenuItem2 item : items) {
            adapterItems.add(item.toAdapterItem());
        }
        setMenuElements(adapterItems);
    }
}
