/*
 * Handles clicks in a dialog where the user must pick one item in each filter group, with the
 * behaviour chosen by the action number given at construction. For action 0 it turns on error
 * display for every group view in the container layout. If any group lacks a selection, it scrolls
 * the nested scroll view to the first such group. Otherwise it passes the argument's filter
 * categories to the view model and then calls the fragment's R0. Any other action number calls R0
 * at once.
 */
package app.filter

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment
import com.quaderel.kongresmeblarstwa.R

public class ChooseFilterGroupsClickListener(
    private val fragment: ChooseFilterGroupsDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val chooseFilterGroupLinearLayout: LinearLayout = fragment.findCachedView(
                    R.id.choose_filter_groups_container_linear_layout
                )

                // Every group shows its errors, even after an invalid one was found
                var isEveryGroupSelected = true
                for (child in chooseFilterGroupLinearLayout.children) {
                    // The cast assumes every child of the container is a ChooseFilterGroupView;
                    // any other child throws ClassCastException.
                    val groupView = child as ChooseFilterGroupView
                    groupView.setDisplayErrors(true)
                    // Once false, the flag stays false: for three groups where only the second has
                    // no selection it goes true, false, false.
                    isEveryGroupSelected = isEveryGroupSelected && groupView.hasSelectedItem()
                }

                if (isEveryGroupSelected.not()) {
                    val chooseFilterGroupLinearLayout2: LinearLayout = fragment.findCachedView(
                        R.id.choose_filter_groups_container_linear_layout
                    )

                    val firstErrorGroup = chooseFilterGroupLinearLayout2.children
                        .firstOrNull { !(it as ChooseFilterGroupView).hasSelectedItem() }

                    // post runs the scroll later on the UI thread rather than inside this click,
                    // so errorGroup.top is read when the lambda runs; x stays 0, so only the
                    // vertical position changes.
                    firstErrorGroup?.let { errorGroup ->
                        fragment.findCachedView<NestedScrollView>(
                            R.id.choose_filter_groups_nested_scroll_view
                        ).post {
                            fragment.findCachedView<NestedScrollView>(
                                R.id.choose_filter_groups_nested_scroll_view
                            ).smoothScrollTo(0, errorGroup.top)
                        }
                    }
                } else {
                    fragment.viewModel.value.setFilterCategories(
                        categories = fragment.args.filterCategories.toList()
                    )

                    fragment.R0()
                }
            }
            else -> {
                fragment.R0()
            }
        }
    }

}
