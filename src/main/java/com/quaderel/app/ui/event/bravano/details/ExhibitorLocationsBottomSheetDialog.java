/*
 * Bottom sheet that lists the map locations given at construction. It forwards location clicks
 * through an adapter callback built with this dialog. onCreateView inflates the sheet, sets a
 * formatted title, adds a divider drawable to the list, and hands the adapter the stored
 * locations. k0() empties the view cache after its super call.
 */
package com.quaderel.app.ui.event.bravano.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import androidx.core.content.ContextCompat;

import com.quaderel.app.ui.event.interactivemap.adapter.InteractiveMapLocationAdapter;
import com.quaderel.kongresmeblarstwa.R;

import e6.BaseBottomSheetDialogFragment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import mt.Callback;

import kotlin.jvm.internal.Intrinsics;

import st.KProperty;

import z.EmptyValue;

public final class ExhibitorLocationsBottomSheetDialog extends BaseBottomSheetDialogFragment {
    public final LinkedHashMap viewCache;
    //The list of interactive map objects/locations to show
    public final List interactiveMapLocations;
    /**
     * Unlike the location list, this listener is not null-checked.
     */
    public final Callback onLocationClickListener;

    public ExhibitorLocationsBottomSheetDialog(List _interactiveMapLocations, Callback onLocationClickListener) {
        super();
        Intrinsics.checkNotNullParameter(_interactiveMapLocations, "_interactiveMapLocations");
        viewCache = new LinkedHashMap<>();
        interactiveMapLocations = _interactiveMapLocations;
        this.onLocationClickListener = onLocationClickListener;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the view it returns.
        View contentView = layoutInflater.inflate(R.layout.bottom_sheet_interactive_map_locations, viewGroup, false);
        TextView textView = (TextView) contentView.findViewById(R.id.bottom_sheet_im_locations_title_text_view);
        String string = getString(R.string.bravano_stands_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.bravano_stands_title)");
        // The title goes through String.format with a single empty-string argument. A resource
        // with one placeholder shows its text with that spot blank, and a resource with no
        // placeholder comes out unchanged.
        String format = String.format(string, Arrays.copyOf(new Object[]{""}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        textView.setText(format);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.bottom_sheet_im_locations_recycler_view);
        w_2 divider = new w_2(recyclerView.getContext());
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNull(context);
        Object value = EmptyValue.INSTANCE;
        // checkNotNull throws if no drawable came back, so a null never reaches the divider.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp);
        Intrinsics.checkNotNull(drawable);
        divider.setA(drawable);
        recyclerView.addItemDecoration(divider);
        InteractiveMapLocationAdapter adapter = new InteractiveMapLocationAdapter(
                new ExhibitorLocationsOnLocationClick(this));
        List locations = interactiveMapLocations;
        // The list is assigned through the adapter's delegated property, as a Kotlin setter would
        // do it. Whatever the delegate does on assignment runs before the adapter is attached to
        // the list.
        Intrinsics.checkNotNullParameter(locations, "<set-?>");
        KProperty property = (KProperty) InteractiveMapLocationAdapter.delegatedProperties[0];
        adapter.locationsDelegate.setValue(adapter, property, locations);
        recyclerView.setAdapter(adapter);
        return contentView;
    }

    /**
     * Clean ups views when needed
     */
    @Override
    public final void k0() {
        // The super call runs first, and then the cache is emptied.
        super.k0();
        viewCache.clear();
    }
}
