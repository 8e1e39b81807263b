/*
 * Handles the buttons of the multi-category filter dialog, picked by the type given at
 * construction: 0 applies, 1 cancels, and any other value checks everything and then applies.
 * Applying copies the argument array of FilterCategory into a List and hands it to the
 * multiple-filter view model through setFilterCategories. Every path ends by dismissing the
 * dialog.
 */
package filters;

import android.view.View;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment;

import app.ui.viewmodel.FilterCategoriesViewModel;

import java.util.Iterator;

import kotlin.collections.ArraysKt;

import qr.b_2;

public final class MultipleFilterClickListener implements View.OnClickListener {

    public final int type;

    public final MultipleFilterDialogFragment fragment;

    public MultipleFilterClickListener(MultipleFilterDialogFragment multipleFilterDialogFragment, int type) {
        this.type = type;
        this.fragment = multipleFilterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MultipleFilterDialogFragment multipleFilterDialogFragment = this.fragment;
        switch (type) {
            case 0:
                int applyIndex = MultipleFilterDialogFragment.NO_INDEX;
                b_2.i(multipleFilterDialogFragment, "this$0");
                multipleFilterDialogFragment.getMultipleFilterViewModel().setFilterCategories(ArraysKt.toList(multipleFilterDialogFragment.getArgs().filterCategories));
                multipleFilterDialogFragment.dismissDialog();
                return;
            case 1:
                int cancelIndex = MultipleFilterDialogFragment.NO_INDEX;
                b_2.i(multipleFilterDialogFragment, "this$0");
                // Cancel only dismisses, so the view model keeps its previous categories.
                multipleFilterDialogFragment.dismissDialog();
                return;
            default:
                int selectAllIndex = MultipleFilterDialogFragment.NO_INDEX;
                b_2.i(multipleFilterDialogFragment, "this$0");
                // Check every item of every category before applying.
                FilterCategory[] filtersArray = multipleFilterDialogFragment.getArgs().filterCategories;
                // An empty array skips the loop, and the select-all path then applies an empty
                // list; a category with no items is passed over by its iterator.
                int length = filtersArray.length;
                for (int index = 0; index < length; index++) {
                    Iterator iterator = filtersArray[index].getFilterItems().iterator();
                    while (iterator.hasNext()) {
                        ((FilterItem) iterator.next()).setChecked(true);
                    }
                }
                // Applying happens only after all items are checked, so the view model never
                // receives a partly checked set from this path.
                multipleFilterDialogFragment.getMultipleFilterViewModel().setFilterCategories(ArraysKt.toList(multipleFilterDialogFragment.getArgs().filterCategories));
                multipleFilterDialogFragment.dismissDialog();
                return;
        }
    }
}
