/*
 * Shows a given list of components in a RecyclerView, with a 1dp spacing drawable between rows, as
 * a bottom sheet. The list and a pick Callback come in through the constructor, and onCreateView
 * inflates the layout, gives the list to a PelraVanAdapter and installs that adapter. The second
 * constructor wraps a Kotlin function in a Callback.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import androidx.core.content.ContextCompat;

import com.quaderel.kongresmeblarstwa.R;

import e6.BaseBottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;

import mt.Callback;

import app.navevents.PelraVanAdapter;

import kotlin.jvm.internal.Intrinsics;

import st.KProperty;

import z.EmptyValue;

public final class PelraVanComponentsBottomSheetDialog extends BaseBottomSheetDialogFragment {
    public final List pelraVanComponents;
    /**
     * Unlike the component list, the listener is not null-checked.
     */
    public final Callback listener;
    public final LinkedHashMap viewCache;

    /**
     * Throws if the component list is null; the listener is stored as given.
     */
    public PelraVanComponentsBottomSheetDialog(
            List _pelraVanComponents,
            Callback listener) {
        super();
        Intrinsics.checkNotNullParameter(_pelraVanComponents, "_pelraVanComponents");
        this.viewCache = new LinkedHashMap();
        this.pelraVanComponents = _pelraVanComponents;
        this.listener = listener;
    }

    /** The same sheet as the profile screen opens it: choosing a component hands it to [onPick]. */
    public PelraVanComponentsBottomSheetDialog(List _pelraVanComponents,
            kotlin.jvm.functions.Function1<com.quaderel.domain.component.model.ComponentDomainModel, kotlin.Unit> onPick) {
        // Each picked object is cast to ComponentDomainModel, so a pick of any other type throws
        // ClassCastException before onPick runs.
        this(_pelraVanComponents, (Callback) picked -> onPick.invoke((com.quaderel.domain.component.model.ComponentDomainModel) picked));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the view is returned to the caller rather than
        // added to the container here.
        View view = inflater.inflate(R.layout.bottom_sheet_business_matching_components, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.bottom_sheet_bm_components_recycler_view);
        w_2 itemDecoration = new w_2(recyclerView.getContext());
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNull(context);
        // Read only for its class-loading side effect; the value is not used.
        Object emptyValue = EmptyValue.instance;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp);
        // If the divider drawable cannot be resolved, checkNotNull throws and onCreateView fails
        // instead of showing rows without dividers.
        Intrinsics.checkNotNull(drawable);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        PelraVanAdapter adapter = new PelraVanAdapter(new PelraVanComponentsBottomSheetDialog$onCreateView$1$1$2(this));
        List components = this.pelraVanComponents;
        // The same non-null rule that the adapter's property setter enforces.
        Intrinsics.checkNotNullParameter(components, "<set-?>");
        // Sets the adapter's delegated components property.
        kotlin.reflect.KProperty property = PelraVanAdapter.PROPERTIES[0];
        adapter.components.setValue(adapter, property, components);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public final void k0() {
        super.k0();
        // After super.k0() runs, the view cache is emptied.
        this.viewCache.clear();
    }
}
