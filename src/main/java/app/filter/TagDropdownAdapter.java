/*
 * Shows FilterItems as colored tags in a dropdown built on ArrayAdapter. The superclass is seeded
 * with the items' names, but getCount, getItem and getView all read the items field instead. That
 * field starts as the same list as allItems and, being non-final, can be replaced. getFilter
 * returns the ListFilter constructed with this adapter.
 */
package app.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.kongresmeblarstwa.R;

import app.ui.avatar.ListFilter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagDropdownAdapter extends ArrayAdapter {
    public final List allItems;
    public final ListFilter filter;
    public List items;
    public final int layoutResId;

    public TagDropdownAdapter(Context context, List list) {
        // The superclass gets a separate list of names and resource id 0. The overrides below do
        // not read that list.
        super(context, 0, labelsOf(list));
        this.layoutResId = R.layout.item_dropdown_tag;
        this.items = list;
        this.allItems = list;
        this.filter = new ListFilter(this, 1);
    }

    private static ArrayList labelsOf(List list) {
        List list2 = list;
        // The new list is pre-sized to the input's size and holds one name per item, in the same
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(((FilterItem) it.next()).getName());
        }
        return arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final Object getItem(int i10) {
        // Returns the item's name string rather than the FilterItem, matching the names given to
        // the superclass.
        return ((FilterItem) this.items.get(i10)).getName();
    }

    @Override
    public final View getView(int i10, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A recycled view is reused as is. Otherwise item_dropdown_tag is inflated without being
        // attached to the parent.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutResId, viewGroup, false);
        }
        FilterItem filterItem = (FilterItem) this.items.get(i10);
        Intrinsics.checkNotNull(view);
        MeetingTag meetingTag = (MeetingTag) view.findViewById(R.id.item_tag);
        meetingTag.setText(filterItem.getName());
        // parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "FF0000" without the leading #.
        meetingTag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(filterItem.getColor())));
        // The tag view itself is made to take neither clicks nor focus.
        meetingTag.setClickable(false);
        meetingTag.setFocusable(false);
        return view;
    }
}
