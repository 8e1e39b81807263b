/*
 * One listener class serves three buttons of FilterGroupsDialogFragment, chosen by the action code
 * passed at construction. Code 0 pushes the filter categories from the fragment's args into its
 * multiple-filter view model and then calls R0(). Code 1 calls only R0(). Any other code first
 * unchecks every FilterItem in every category, then pushes the categories and calls R0(). In every
 * branch the view model is updated before R0() is called.
 */
package app.filter;

import android.view.View;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment;

import app.ui.viewmodel.FilterCategoriesViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FilterGroupsClickListener implements View.OnClickListener {
    /**
     * Read on each click: 0 applies, 1 only calls R0(), and any other value clears and applies.
     */
    public final int action;
    public final FilterGroupsDialogFragment fragment;

    public FilterGroupsClickListener(FilterGroupsDialogFragment filterGroupsDialogFragment, int i10) {
        this.action = i10;
        this.fragment = filterGroupsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.action;
        FilterGroupsDialogFragment filterGroupsDialogFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = FilterGroupsDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(filterGroupsDialogFragment, "this$0");
                // ArraysKt.toList puts the array's own FilterCategory objects into a new list. The
                // view model therefore sees the same objects whose items were toggled in the
                // dialog.
                filterGroupsDialogFragment.getMultipleFilterViewModel().setFilterCategories(kotlin.collections.ArraysKt.toList(filterGroupsDialogFragment.getArgs().filterCategories));
                filterGroupsDialogFragment.R0();
                return;
            case 1:
                int i12 = FilterGroupsDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(filterGroupsDialogFragment, "this$0");
                // Code 1 leaves the view model untouched, so checkbox changes already made on the
                // FilterItems stay as they are.
                filterGroupsDialogFragment.R0();
                return;
            default:
                int i13 = FilterGroupsDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(filterGroupsDialogFragment, "this$0");
                // Unchecking mutates the FilterCategory objects in the args in place, so the
                // cleared state is what the next line pushes.
                for (FilterCategory filterCategory : filterGroupsDialogFragment.getArgs().filterCategories) {
                    Iterator it = filterCategory.getFilterItems().iterator();
                    while (it.hasNext()) {
                        ((FilterItem) it.next()).setChecked(false);
                    }
                }
                filterGroupsDialogFragment.getMultipleFilterViewModel().setFilterCategories(kotlin.collections.ArraysKt.toList(filterGroupsDialogFragment.getArgs().filterCategories));
                filterGroupsDialogFragment.R0();
                return;
        }
    }
}
