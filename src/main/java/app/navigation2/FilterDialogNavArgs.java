/*
 * Navigation arguments for the global action to the filter dialog. a() returns the fixed action
 * id, and getArguments() packs the filter items, the event colours, the component id and the item
 * id into a Bundle. equals, hashCode and toString are built from those four fields.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.io.Serializable;
import java.util.Arrays;

import c1.v_2;
import qr.b_2;

public final class FilterDialogNavArgs implements v_2 {
    public final FilterItem[] filterItems;
    public final EventColorsDomainModel eventColors;
    public final int componentId;
    public final String itemId;
    public final int actionId;

    public FilterDialogNavArgs(FilterItem[] filterItems, EventColorsDomainModel eventColors, int componentId, String itemId) {
        b_2.i(filterItems, "filterItems");
        this.filterItems = filterItems;
        this.eventColors = eventColors;
        this.componentId = componentId;
        this.itemId = itemId;
        // The action id is the same for every instance, so equals and hashCode leave it out.
        this.actionId = R.id.action_global_filterDialogFragment;
    }

    @Override
    public int a() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterDialogNavArgs)) {
            return false;
        }
        FilterDialogNavArgs filterDialogNavArgs = (FilterDialogNavArgs) obj;
        return b_2.b(this.filterItems, filterDialogNavArgs.filterItems) && b_2.b(this.eventColors, filterDialogNavArgs.eventColors) && this.componentId == filterDialogNavArgs.componentId && b_2.b(this.itemId, filterDialogNavArgs.itemId);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("filter_items", this.filterItems);
        // The colour model's type is checked at run time. If it implements Parcelable it is stored
        // as a parcelable under event_colors. Otherwise, if it implements Serializable, it is
        // stored as a serializable. If it implements neither, no event_colors entry is written.
        if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            bundle.putParcelable("event_colors", (Parcelable) (Object) this.eventColors);
        } else if (Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            bundle.putSerializable("event_colors", this.eventColors);
        }
        bundle.putInt("component_id", this.componentId);
        bundle.putString("item_id", this.itemId);
        return bundle;
    }

    public int hashCode() {
        // Fields are folded together with the factor 31. The array is hashed by content through
        // Arrays.hashCode, and null colours or a null item id count as 0. Example: empty items
        // (hash 1), null colours, componentId 5 and a null itemId give ((1*31+0)*31+5)*31+0 =
        // 966*31 = 29946.
        int hashCode = Arrays.hashCode(this.filterItems) * 31;
        EventColorsDomainModel colors = this.eventColors;
        int combined = (((hashCode + (colors == null ? 0 : colors.hashCode())) * 31) + this.componentId) * 31;
        String id = this.itemId;
        return combined + (id != null ? id.hashCode() : 0);
    }

    public String toString() {
        FilterItem[] items = this.filterItems;
        // The label names the navigation action rather than this class.
        return "ActionGlobalFilterDialogFragment(filterItems=" + Arrays.toString(items) + ", eventColors=" + this.eventColors + ", componentId=" + this.componentId + ", itemId=" + ((Object) this.itemId) + ')';
    }
}
