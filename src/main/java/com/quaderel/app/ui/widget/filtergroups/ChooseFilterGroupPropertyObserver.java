/*
 * Reacts after a watched property of ChooseFilterGroupView changes, with propertyIndex picking the
 * case. For index 0, a new non-null FilterCategory refreshes the title and field colour and fills
 * the tag group with the checked items. It then binds a sorted dropdown adapter with click, focus
 * and item listeners to the auto-complete field, and swaps that field's text watcher. Any other
 * index forwards the change to the owner's updateErrorState. The current text watcher is the only
 * state kept between calls.
 */
package com.quaderel.app.ui.widget.filtergroups;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import descriptors.PropertyRef;

import app.booking3.DropdownClickListener;
import app.booking3.DropdownFocusListener;
import dropdown.DropdownItemClickListener;

import app.filter.ItemComparator;
import app.filter.TagDropdownAdapter;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import observable.WatchedProperty;

import textwatchers.ChooseFilterGroupTextWatcher;

public final class ChooseFilterGroupPropertyObserver extends WatchedProperty {
    public final int propertyIndex;
    public final ChooseFilterGroupView owner;
    private ChooseFilterGroupTextWatcher textWatcher;

    public ChooseFilterGroupPropertyObserver(Boolean initialValue, ChooseFilterGroupView chooseFilterGroupView, int n) {
        super(initialValue);
        this.propertyIndex = n;
        this.owner = chooseFilterGroupView;
    }

    @Override
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        // 0: filter category changed, otherwise: boolean state changed
        switch (this.propertyIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                FilterCategory filterCategory = (FilterCategory) newValue;
                FilterCategory previousCategory = (FilterCategory) oldValue;
                // A null category leaves every view showing what the previous category set.
                if (filterCategory != null) {
                    ((MaterialAutoCompleteTextView) this.owner.findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view))
                            .setPrimaryColor(Color.parseColor(this.owner.eventColors.primaryColor));
                    ((TextView) this.owner.findCachedViewById(R.id.choose_filters_group_name)).setText(filterCategory.title);
                    Iterable filterItems = filterCategory.filterItems;
                    ArrayList checkedItems = new ArrayList<>();
                    for (Object item : filterItems) {
                        if (((FilterItem) item).checked) {
                            checkedItems.add(item);
                        }
                    }
                    // Sized to the number of checked items, since collectionSizeOrDefault returns
                    // the size of a collection.
                    ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
                    for (FilterItem item : (ArrayList<FilterItem>) checkedItems) {
                        // Integer.parseInt throws NumberFormatException if an item id is not a
                        // decimal integer; the fixed -1 values fill the same two slots in every
                        // tag.
                        tags.add(new PelraVanFilterTagDomainModel(Integer.parseInt(item.id), item.name, item.order,
                                item.color, -1, item.checked, -1));
                    }
                    ((MeetingTagGroup) this.owner.findCachedViewById(R.id.choose_filters_group_tag_group))
                            .setTags(tags, new ChooseFilterGroupView$updateFilters$3$1(this.owner), true);
                    // The dropdown is built from the category the owner returns now, not from
                    // filterCategory, and lists all its items rather than only the checked ones. A
                    // null at any step skips the dropdown wiring, and the previous adapter and
                    // listeners stay attached.
                    FilterCategory currentCategory = this.owner.getFilterCategory();
                    if (currentCategory != null) {
                        List items = currentCategory.filterItems;
                        if (items != null) {
                            List sortedItems = CollectionsKt.sortedWith(items, new ItemComparator(0));
                            if (sortedItems != null) {
                                Context context = this.owner.getContext();
                                Intrinsics.checkNotNull(context);
                                TagDropdownAdapter adapter = new TagDropdownAdapter(context, sortedItems);
                                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) this.owner.findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view);
                                textView.setAdapter(adapter);
                                textView.setThreshold(0);
                                textView.setOnClickListener(new DropdownClickListener(textView, 3));
                                textView.setOnFocusChangeListener(new DropdownFocusListener(textView, 4));
                                textView.setOnItemClickListener(new DropdownItemClickListener(this.owner, textView, 2));
                            }
                        }
                    }
                    TextView autoCompleteView = (MaterialAutoCompleteTextView) this.owner.findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view);
                    Intrinsics.checkNotNullExpressionValue(autoCompleteView, "choose_filter_groups_auto_complete_text_view");
                    // The text watcher added on an earlier set is removed before a new one is
                    // added, so only one watcher is attached at a time.
                    if (this.textWatcher != null) {
                        autoCompleteView.removeTextChangedListener(this.textWatcher);
                    }
                    // Kept in the field so the next category change can detach it.
                    this.textWatcher = new ChooseFilterGroupTextWatcher(this.owner, 2);
                    autoCompleteView.addTextChangedListener(this.textWatcher);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(property, "property");
                ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                this.owner.updateErrorState();
                return;
            }
        }
    }
}
