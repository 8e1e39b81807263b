/*
 * Builds one filter category's checklist inside an inflated layout. updateFilters sets the title,
 * adds one FilterItemView per item to the items container, gives each its own item callback, and
 * sets up a "choose all" row. The category lives in filterCategoryDelegate and is read back
 * through getFilterCategory, which updateFilters also uses, so the property must be set before
 * updateFilters runs. Child views are looked up through findCachedViewById, which remembers each
 * id it finds in viewCache.
 */
package com.quaderel.app.ui.widget.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.menu.PropertyChangeObserver;

import descriptors.PropertyRef;

import functions.Callback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import reflection.PropertyReferences;

public final class FiltersCategoryView extends ConstraintLayout {

    /**
     * Maps view ids to views found by findCachedViewById; an entry is added on the first
     * successful lookup and never removed.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final EventColorsDomainModel eventColors;
    public final ArrayList<FilterItemView> filterViews;
    public Callback onFiltersCategoryUpdate = FiltersCategoryViewUpdateCallback.INSTANCE;

    public FiltersCategoryView(Context context, EventColorsDomainModel eventColorsDomainModel) {
        super(context);
        Intrinsics.checkNotNullParameter(eventColorsDomainModel, "eventColors");
        this.filterViews = new ArrayList<>();
        // Inflating into this makes the layout's children children of this view, so every id
        // lookup in this class depends on this running first.
        View.inflate(this.getContext(), R.layout.layout_filters_category, this);
        this.eventColors = eventColorsDomainModel;
        this.filterCategoryDelegate = new PropertyChangeObserver(23, null, this);
    }

    public final PropertyChangeObserver filterCategoryDelegate;

    /**
     * The single property reference handed to filterCategoryDelegate on every get and set; index 0
     * is its only entry.
     */
    public static final PropertyRef[] delegatedProperties = {PropertyReferences.mutableProperty(FiltersCategoryView.class,
            "filterCategory", "getFilterCategory()Lcom/quaderel/app/model/filter/FilterCategory;")};

    /**
     * Nothing is removed from the container first, so calling this twice on the same view appends
     * a second set of rows and adds them to filterViews again.
     */
    public static final void updateFilters(FiltersCategoryView categoryView, FilterCategory filterCategory) {
        ((TextView) categoryView.findCachedViewById(R.id.filters_category_title)).setText(filterCategory.getTitle());
        for (FilterItem filterItem : (List<FilterItem>) filterCategory.getFilterItems()) {
            FilterItemView filterItemView = new FilterItemView(categoryView.getContext());
            filterItemView.setHighlightColor(categoryView.eventColors.primaryColor);
            filterItemView.setTitle(filterItem.getName());
            filterItemView.setFilterColor(filterItem.getColor());
            // A checked item shows its tick. Otherwise, if the new view reports itself checked,
            // its tick image is hidden with alpha 0 and the flag is toggled to false.
            if (filterItem.isChecked()) {
                filterItemView.showChecked();
            } else if (filterItemView.getChecked()) {
                ((ImageView) filterItemView.findViewById(R.id.checked_box_button)).setAlpha(0.0f);
                filterItemView.setChecked(!filterItemView.getChecked());
            }
            filterItemView.setOnCheckedChangeListener(new FiltersCategoryViewItemCallback(categoryView, filterItem));
            categoryView.filterViews.add(filterItemView);
            ((LinearLayout) categoryView.findCachedViewById(R.id.filters_category_filter_items_container)).addView(filterItemView);
            // This block sits inside the item loop, so it runs once per item, and an empty item
            // list leaves the choose-all row unconfigured.
            FilterItemView chooseAllView = (FilterItemView) categoryView.findCachedViewById(R.id.filters_category_choose_all_item_view);
            chooseAllView.setTitle(chooseAllView.getResources().getString(R.string.choose_all));
            chooseAllView.setFilterColor(R.color.red_solid_100);
            FilterCategory filterCategory2 = categoryView.getFilterCategory();
            // Throws NullPointerException when the filterCategory property is unset, even though
            // the argument is non-null. Rows are built from the argument, but the all-checked test
            // below reads this property.
            Intrinsics.checkNotNull(filterCategory2);
            Iterable iterable = filterCategory2.getFilterItems();
            // Collects only unchecked items. For example, items checked, unchecked, checked leave
            // one entry here, so the choose-all row is not ticked.
            Collection collection = new ArrayList();
            for (Object obj : iterable) {
                if (((FilterItem) obj).isChecked()) continue;
                collection.add(obj);
            }
            // every item is checked, so "choose all" is shown as checked
            if (collection.isEmpty()) {
                chooseAllView.showChecked();
            }
            chooseAllView.setHighlightColor(categoryView.eventColors.primaryColor);
            chooseAllView.setOnCheckedChangeListener(new FiltersCategoryViewChooseAllCallback(categoryView));
        }
    }

    public final View findCachedViewById(int n) {
        View view;
        View view2 = (View) this.viewCache.get(n);
        // A null from findViewById is not cached, so an absent id is searched for again on every
        // call.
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
        return (FilterCategory) this.filterCategoryDelegate.getValue(this, delegatedProperties[0]);
    }

    public final Callback getOnFiltersCategoryUpdate() {
        return this.onFiltersCategoryUpdate;
    }

    public final void setFilterCategory(FilterCategory filterCategory) {
        this.filterCategoryDelegate.setValue(this, delegatedProperties[0], filterCategory);
    }

    public final void setOnFiltersCategoryUpdate(Callback<FilterCategory, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onFiltersCategoryUpdate = callback;
    }
}
