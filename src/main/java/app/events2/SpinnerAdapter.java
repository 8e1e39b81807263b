/*
 * ArrayAdapter whose row rendering depends on a type chosen at construction. Type 0 treats the
 * items as character sequences, and type 1 treats them as TaxiDestinationDomainModel entries that
 * may be null. Both of these inflate their own spinner layouts and reuse a recycled view when one
 * is given. The closed spinner view is painted with the event's background and text colours, while
 * dropdown rows use a plain layout with no colours applied. Any other type falls back to
 * ArrayAdapter's default rendering for both views.
 */
package app.events2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerAdapter extends ArrayAdapter {

    /**
     * Stored as Object and cast to EventColorsDomainModel where it is read; only getView uses it.
     */
    public final Object eventColors;
    /**
     * The same list handed to ArrayAdapter, read here directly by position instead of through
     * getItem.
     */
    public final Object items;
    public final int type;

    /**
     * Passes 0 as both the layout resource and the text field id; types 0 and 1 never rely on them
     * because they inflate their own layouts.
     */
    public SpinnerAdapter(Context context, List list, EventColorsDomainModel eventColorsDomainModel, int i) {
        super(context, 0, 0, list);
        this.type = i;
        this.items = list;
        this.eventColors = eventColorsDomainModel;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        int i2 = this.type;
        Object obj = this.items;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Reuses a recycled row when one is supplied; otherwise it inflates item_spinner
                // without attaching it, since the parent adds the returned view itself.
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner, viewGroup, false);
                }
                ((TextView) view.findViewById(R.id.name_text_view)).setText((CharSequence) ((List) obj).get(i));
                return view;
            // Type 1 reads each entry as a taxi destination and allows null entries.
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner, viewGroup, false);
                }
                TextView textView = (TextView) view.findViewById(R.id.name_text_view);
                TaxiDestinationDomainModel destination = (TaxiDestinationDomainModel) ((List) obj).get(i);

                String label;
                // A null entry or a null destinationName both show the clear_selection string
                // instead of a name.
                if (destination == null || (label = destination.destinationName) == null) {
                    label = getContext().getString(R.string.clear_selection);
                }
                textView.setText(label);
                return view;
            default:
                // Types other than 0 and 1 use ArrayAdapter's own dropdown rendering.
                return super.getDropDownView(i, view, viewGroup);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int i2 = this.type;
        Object obj1 = this.items;
        Object obj2 = this.eventColors;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.default_item_spinner, viewGroup, false);
                }
                EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) obj2;
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, and the cast needs eventColors to be non-null.
                view.setBackgroundColor(Color.parseColor(eventColorsDomainModel.backgroundColor));
                ((TextView) view.findViewById(R.id.name_text_view)).setTextColor(Color.parseColor(eventColorsDomainModel.textColor));
                ((TextView) view.findViewById(R.id.name_text_view)).setText((CharSequence) ((List) obj1).get(i));
                return view;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.default_item_spinner, viewGroup, false);
                }
                EventColorsDomainModel eventColorsDomainModel2 = (EventColorsDomainModel) obj2;
                view.setBackgroundColor(Color.parseColor(eventColorsDomainModel2.backgroundColor));
                ((TextView) view.findViewById(R.id.name_text_view)).setTextColor(Color.parseColor(eventColorsDomainModel2.textColor));
                TextView textView = (TextView) view.findViewById(R.id.name_text_view);
                TaxiDestinationDomainModel destination = (TaxiDestinationDomainModel) ((List) obj1).get(i);
                String label;
                // Closed-spinner counterpart of the dropdown fallback: a null entry or name shows
                // select_from_list rather than clear_selection.
                if (destination == null || (label = destination.destinationName) == null) {
                    label = getContext().getString(R.string.select_from_list);
                }
                textView.setText(label);
                return view;
            default:
                // For other types, ArrayAdapter renders the view. The getClass call below throws
                // NullPointerException if eventColors is null and otherwise changes nothing.
                View view2 = super.getView(i, view, viewGroup);
                ((EventColorsDomainModel) obj2).getClass();
                return view2;
        }
    }
}
