/*
 * Shows a popup card that lists each filter category from the navigation arguments, with one
 * category view per category, tinted with the event colours. Each category view reports edits
 * through its update callback. That callback writes the new items back into the argument list, so
 * the list holds the pending selection the buttons act on. Apply hands the list to the
 * activity-scoped view model and reset asks that view model to reset. Apply, cancel and reset all
 * dismiss the dialog.
 */
package com.quaderel.app.ui.widget.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.kongresmeblarstwa.R
import app.ui.dialog.DismissableDialogFragment
import extensions.dpToPx
import extensions.show
import filters.MultipleFilterDialogArgs
import injection.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_multiple_filters.*
import kotlinx.android.synthetic.main.view_filters_category.view.*
import app.ui.viewmodel.FilterCategoriesViewModel

class MultipleFilterDialogFragment :
    DismissableDialogFragment(DialogAnimationType.NONE) {

    companion object {
        const val NO_INDEX = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read from the fragment arguments. Its filterCategories list is edited in place by the
     * category callbacks and later passed to applyClick.
     */
    val args: MultipleFilterDialogArgs by navArgs()

    /**
     * Scoped to the activity, so fragments of the same activity that ask for this view model get
     * the same instance. It is built lazily on first use, so viewModelFactory must be injected by
     * then.
     */
    val multipleFilterViewModel: FilterCategoriesViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(FilterCategoriesViewModel::class.java)
    }

    override val viewTag: ViewTag
        get() = ViewTag.FilterPopupViewTag

    // Dismisses the dialog when the touch lands outside the card.
    override fun isTouchOutside(event: MotionEvent): Boolean {
        val dialogBounds = Rect()
        // getGlobalVisibleRect fills the rect in screen coordinates, the same space as rawX and
        // rawY, so the two can be compared directly.
        multiple_filter_card_view.getGlobalVisibleRect(dialogBounds)

        // Returns true only after dismissing for a point outside the card. Touches on the card
        // return false.
        return if (!dialogBounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissDialog()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.popup_multiple_filters, container, false)
    }

    override fun setupViews() {
        val eventColors = args.eventColors

        // parseColor throws IllegalArgumentException if either string is not in a colour format it
        // accepts, such as "#RRGGBB".
        val backgroundColorInt = Color.parseColor(eventColors.backgroundColor)
        val textColorInt = Color.parseColor(eventColors.textColor)

        val applyButton = multiple_filter_apply_button
        applyButton.backgroundTintList = ColorStateList.valueOf(backgroundColorInt)
        applyButton.setTextColor(textColorInt)

        for ((index, filterCategory) in args.filterCategories.withIndex()) {
            FiltersCategoryView(requireContext(), args.eventColors).also { categoryView ->
                categoryView.setFilterCategory(filterCategory)
                // Copies the updated selection back into the matching argument category.
                categoryView.setOnFiltersCategoryUpdate { updatedFilterCategory ->
                    val categoryIndex = args.filterCategories.indexOfFirst { category ->
                        category.id == updatedFilterCategory.id
                    }
                    // Only filterItems is copied into the stored entry, matched by id. The other
                    // fields of the argument category keep their values.
                    args.filterCategories[categoryIndex].filterItems =
                        updatedFilterCategory.filterItems
                }
                categoryView.layoutParams =
                    LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        // The 12 dp top margin separates consecutive categories. dpToPx converts
                        // it for the pixel-based layout params.
                        setMargins(0, dpToPx(12), 0, 0)
                    }
                // Only the last category shows its second divider. With three categories, only
                // index 2 passes this check.
                if (index == args.filterCategories.size - 1) {
                    categoryView.filters_category_divider_2.show()
                }
                multiple_filter_container_linear_layout.addView(categoryView)
            }
        }

        multiple_filter_apply_button.setOnClickListener {
            // Sends the list as edited by the category callbacks. Cancel below dismisses without
            // calling the view model.
            multipleFilterViewModel.applyClick(args.filterCategories)
            dismissDialog()
        }

        multiple_filter_cancel_button.setOnClickListener {
            dismissDialog()
        }
        multiple_filter_reset_button.setOnClickListener {
            // Reset takes no arguments, so the edits in the argument list are not sent.
            multipleFilterViewModel.resetClick()
            dismissDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
