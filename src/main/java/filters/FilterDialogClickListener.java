/*
 * Handles the two buttons of the single-filter dialog, chosen by the type passed at construction:
 * type 0 applies and any other value cancels. Both paths end by dismissing the dialog, so apply
 * hands over its list first.
 */
package filters;

import android.view.View;

import com.quaderel.app.ui.widget.filter.FilterDialogFragment;

import app.ui.viewmodel.SimpleViewModel;

import java.util.List;

import kotlin.collections.ArraysKt;

import qr.b_2;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final int type;

    public final FilterDialogFragment fragment;

    public FilterDialogClickListener(FilterDialogFragment filterDialogFragment, int type) {
        this.type = type;
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FilterDialogFragment filterDialogFragment = this.fragment;
        switch (type) {
            case 0:
                int applyIndex = FilterDialogFragment.initialIndex;
                b_2.i(filterDialogFragment, "this$0");
                SimpleViewModel viewModel = (SimpleViewModel) filterDialogFragment.filterViewModel.getValue();
                // The filter items come from the dialog's navigation arguments as an array and are
                // copied into a List before being given to liveData.i.
                List list = ArraysKt.toList(filterDialogFragment.getNavArgs().filterItems);
                // Throws NullPointerException if the view model is null, before liveData is
                // touched.
                viewModel.getClass();
                b_2.i(list, "filterItems");
                viewModel.liveData.i(list);
                filterDialogFragment.dismissDialog();
                return;
            default:
                int cancelIndex = FilterDialogFragment.initialIndex;
                b_2.i(filterDialogFragment, "this$0");
                filterDialogFragment.dismissDialog();
                return;
        }
    }
}
