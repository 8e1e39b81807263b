/*
 * Reacts after a watched property of FilterGroupView changes: index 0 handles a new FilterCategory
 * and any other index handles the expanded flag. For a non-null category it writes the "selected"
 * count and the group name, then adds a tag for each item whose id the tag group does not yet
 * hold. It then wires the header button and sets the owner's expanded flag to TRUE. That flag
 * change lands in the other branch, which rotates the arrow and either reattaches the tag group
 * with a bounds transition or fades it out. Both observers start from a null value.
 */
package com.quaderel.app.ui.widget.filtergroups;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.TransitionCallbacks;

import kotlin.jvm.internal.Intrinsics;

import app.treasurehunt2.ViewClickDispatcher;

import androidx.core.content.ContextCompat;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.domain.common.ITag;
import com.quaderel.kongresmeblarstwa.R;

import compat.ContextState;

import androidx.constraintlayout.widget.ConstraintSet;

import descriptors.PropertyRef;

import app.filter.ItemComparator;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import observable.WatchedProperty;

import app.pelravan.ui.FilterTagClickListener;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import transition.GenericAnimatorListener;

import views.ViewUtils;

public final class FilterGroupPropertyObserver extends WatchedProperty {
    public final int propertyIndex;
    public final FilterGroupView owner;

    public FilterGroupPropertyObserver(FilterGroupView filterGroupView, int n) {
        // A null initial value means both the category and the expanded flag read as null until
        // first set.
        super(null);
        this.propertyIndex = n;
        this.owner = filterGroupView;
    }

    @Override
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        // 0: filter category changed, otherwise: expanded state changed
        switch (this.propertyIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                FilterCategory filterCategory = (FilterCategory) newValue;
                FilterCategory previousCategory = (FilterCategory) oldValue;
                // A null category changes nothing, including the expanded state.
                if (filterCategory != null) {
                    ((TextView) this.owner.findCachedViewById(R.id.filters_group_selected))
                            .setTextColor(Color.parseColor(this.owner.eventColors.primaryColor));
                    TextView selectedView = (TextView) this.owner.findCachedViewById(R.id.filters_group_selected);
                    String format = this.owner.getContext().getText(R.string.selected_with_number).toString();
                    Object[] args = new Object[1];
                    List filterItems = filterCategory.getFilterItems();
                    int checkedCount;
                    if (filterItems instanceof Collection && filterItems.isEmpty()) {
                        checkedCount = 0;
                    } else {
                        Iterator iterator = filterItems.iterator();
                        checkedCount = 0;
                        while (iterator.hasNext()) {
                            // Counts checked items; the overflow test fires only if the int wraps
                            // past Integer.MAX_VALUE. Example: items checked, unchecked, checked
                            // give 2, which becomes the single argument to the format string.
                            if (((FilterItem) iterator.next()).isChecked() && ++checkedCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    args[0] = checkedCount;
                    String selectedText = String.format(format, Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue(selectedText, "format(format, *args)");
                    selectedView.setText(selectedText);
                    ((TextView) this.owner.findCachedViewById(R.id.filters_group_name)).setText(filterCategory.getTitle());
                    MeetingTagGroup tagGroup = (MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group);
                    Iterable items = filterCategory.getFilterItems();
                    // Unlike the count above, a tag model is made for every item, checked or not,
                    // and the checked flag becomes the model's selected state.
                    ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (FilterItem item : (Iterable<FilterItem>) items) {
                        // Integer.parseInt throws NumberFormatException if an id is not a decimal
                        // integer.
                        tags.add(new PelraVanFilterTagDomainModel(Integer.parseInt(item.getId()), item.getName(), item.getOrder(),
                                item.getColor(), -1, item.isChecked(), -1));
                    }
                    FilterGroupViewUpdateFilters onTagClick = new FilterGroupViewUpdateFilters(filterCategory, this.owner);
                    // Throws NullPointerException here if the tag group view was not found.
                    tagGroup.getClass();
                    for (PelraVanFilterTagDomainModel model : (List<PelraVanFilterTagDomainModel>) CollectionsKt.sortedWith(tags,
                            new ItemComparator(6))) {
                        // only tags that are not shown yet get added
                        Object existingTag = null;
                        // A linear search of the group's tags by id, so one pass costs tags times
                        // items. Tags already present keep their old text and tint, and tags for
                        // items no longer in the category are not removed.
                        Iterator tagIterator = tagGroup.tags.iterator();
                        while (tagIterator.hasNext()) {
                            Object next = tagIterator.next();
                            if (((ITag) next).getId() == model.getId()) {
                                existingTag = next;
                                break;
                            }
                        }
                        if (existingTag == null) {
                            Context context = tagGroup.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            MeetingTag tag = new MeetingTag(context);
                            tag.setText(model.getName());
                            // Selected tags use the item's colour through Color.parseColor, which
                            // throws IllegalArgumentException on an unparseable string; the others
                            // use gray_tint.
                            if (model.getSelected()) {
                                tag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getColor())));
                            } else {
                                Context tagContext = tag.getContext();
                                Object lock = ContextState.lock;
                                tag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(tagContext,
                                        R.color.gray_tint)));
                            }
                            // onTagClick captures the category from this call, while tags added by
                            // earlier calls keep their earlier listeners.
                            tag.setOnClickListener(new FilterTagClickListener(model, tag, tagGroup, onTagClick));
                            tagGroup.addView(tag);
                            // Recording the model as well as adding the view is what lets the id
                            // search above skip this tag next time.
                            tagGroup.tags.add(model);
                        }
                    }
                    ((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_collapsable_button))
                            .setOnClickListener(new ViewClickDispatcher(this.owner, 10));
                    // Goes through expandedDelegate. The branch below acts only when the flag
                    // differs from its previous value, so setting a category on a group that is
                    // already open starts no animation.
                    this.owner.setExpanded(Boolean.TRUE);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(property, "property");
                Boolean expanded = (Boolean) newValue;
                Boolean wasExpanded = (Boolean) oldValue;
                // Null is ignored and an unchanged value does nothing. A change from null to FALSE
                // still runs the collapse.
                if (expanded != null) {
                    expanded.booleanValue();
                    if (!Intrinsics.areEqual(expanded, wasExpanded)) {
                        if (expanded) {
                            // Animates from the arrow's current rotation, so a reversal
                            // mid-animation starts where the arrow is instead of jumping.
                            ObjectAnimator animator = ObjectAnimator.ofFloat((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow),
                                    "rotation",
                                    new float[]{((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow)).getRotation(), 270.0f});
                            animator.setDuration(300L);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();
                            ConstraintSet constraints = new ConstraintSet();
                            constraints.clone((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_root_constraint_layout));
                            // In ConstraintSet, 3 and 4 are TOP and BOTTOM, 6 and 7 are START and
                            // END, and 0 is PARENT_ID. The tag group's top goes 4dp below the
                            // header button, and its sides sit 16dp inside the parent.
                            constraints.connect(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId(), 3,
                                    ((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_collapsable_button)).getId(), 4,
                                    ViewUtils.dpToPx(4));
                            constraints.connect(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId(), 6, 0, 6,
                                    ViewUtils.dpToPx(16));
                            constraints.connect(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId(), 7, 0, 7,
                                    ViewUtils.dpToPx(16));
                            // wrap-content height for the tag group
                            constraints.getConstraint(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId()).layout.mHeight = -2;
                            ConstraintLayout rootLayout = (ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_root_constraint_layout);
                            ChangeBounds transition = new ChangeBounds();
                            TransitionCallbacks.addListener(transition, new FilterGroupViewExpandAnimation(this.owner));
                            // beginDelayedTransition must come before applyTo so ChangeBounds
                            // records the old bounds and animates to the new ones; in the other
                            // order the layout would change without animation.
                            TransitionManager.beginDelayedTransition(rootLayout, transition);
                            constraints.applyTo((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_root_constraint_layout));
                        } else {
                            // Collapse rotates the arrow to 90 and fades the tag group from alpha
                            // 1 to 0 together over the same 300 ms; no constraints change in this
                            // branch.
                            ObjectAnimator animator = ObjectAnimator.ofFloat((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow),
                                    "rotation",
                                    new float[]{((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow)).getRotation(), 90.0f});
                            animator.setDuration(300L);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group),
                                    PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
                            fadeAnimator.setDuration(300L);
                            fadeAnimator.addListener(new GenericAnimatorListener(this.owner, 10));
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(animator, fadeAnimator);
                            animatorSet.start();
                        }
                    }
                }
                return;
            }
        }
    }
}
