/*
 * Filter group widget that inflates layout_filters_group and exposes two observed properties,
 * filterCategory and isExpanded. Each is backed by a FilterGroupPropertyObserver whose index, 0 or
 * 1, selects how it reacts. Setting the category fills the views and then sets isExpanded to TRUE,
 * which drives the expand animation. Child views are fetched through findCachedViewById, which
 * remembers each id it finds in viewCache.
 */
package com.quaderel.app.ui.widget.filtergroups;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import descriptors.PropertyRef;

import functions.Callback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import reflection.PropertyReferences;

public final class FilterGroupView extends ConstraintLayout {

    /**
     * Caches views by id; filled on first lookup and never cleared.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final EventColorsDomainModel eventColors;
    public Callback onFiltersCategoryUpdate = FilterGroupViewOnFiltersCategoryUpdate.INSTANCE;

    public FilterGroupView(Context context, EventColorsDomainModel eventColorsDomainModel) {
        super(context);
        Intrinsics.checkNotNullParameter(eventColorsDomainModel, "eventColors");
        new ArrayList<>();
        View.inflate(this.getContext(), R.layout.layout_filters_group, this);
        this.eventColors = eventColorsDomainModel;
        // Indexes 0 and 1 must match both the observer's switch and the order of
        // delegatedProperties.
        this.filterCategoryDelegate = new FilterGroupPropertyObserver(this, 0);
        this.expandedDelegate = new FilterGroupPropertyObserver(this, 1);
    }

    public final FilterGroupPropertyObserver filterCategoryDelegate;
    public final FilterGroupPropertyObserver expandedDelegate;

    /**
     * Order matters: the getters and setters use index 0 for filterCategory and index 1 for
     * isExpanded.
     */
    public static final PropertyRef[] delegatedProperties = {
            PropertyReferences.mutableProperty(FilterGroupView.class, "filterCategory",
                    "getFilterCategory()Lcom/quaderel/app/model/filter/FilterCategory;"),
            PropertyReferences.mutableProperty(FilterGroupView.class, "isExpanded", "isExpanded()Ljava/lang/Boolean;")};

    public final View findCachedViewById(int n) {
        View view;
        View view2 = (View) this.viewCache.get(n);
        // A miss is not cached, so an absent id triggers findViewById on each call.
        if (view2 == null && (view = this.findViewById(n)) != null) {
            View view3 = view;
            this.viewCache.put(n, view3);
            view2 = view3;
        }
        return view2;
    }

    public final EventColorsDomainModel getEventColors() {
        return this.eventColors;
    }

    public final FilterCategory getFilterCategory() {
        return (FilterCategory) this.filterCategoryDelegate.getValue(this, FilterGroupView.delegatedProperties[0]);
    }

    public final Callback getOnFiltersCategoryUpdate() {
        return this.onFiltersCategoryUpdate;
    }

    /** Whether the group is expanded (null until it is first set). */
    public final Boolean getExpanded() {
        return (Boolean) this.expandedDelegate.getValue(this, FilterGroupView.delegatedProperties[1]);
    }

    public final void setExpanded(Boolean bl) {
        this.expandedDelegate.setValue(this, FilterGroupView.delegatedProperties[1], bl);
    }

    /**
     * Assigning through the delegate triggers the view refresh; a null category leaves the views
     * as they were.
     */
    public final void setFilterCategory(FilterCategory filterCategory) {
        this.filterCategoryDelegate.setValue(this, FilterGroupView.delegatedProperties[0], filterCategory);
    }

    public final void setOnFiltersCategoryUpdate(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onFiltersCategoryUpdate = callback;
    }
}
