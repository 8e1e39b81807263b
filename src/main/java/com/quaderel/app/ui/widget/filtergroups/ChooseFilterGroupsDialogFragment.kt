/*
 * Shows a popup card that lists the filter categories from the navigation arguments as one group
 * view per category, tinted with the event colours. SLIDE_RIGHT is passed for both of the base
 * class's animation arguments. Each group view reports edits through its update callback, which
 * copies the new items into the matching argument category, so the argument list holds the pending
 * selection. Apply passes that list to the activity-scoped view model and dismisses. Cancel only
 * dismisses.
 */
package com.quaderel.app.ui.widget.filtergroups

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
import groupfilters.FilterGroupsDialogArgs
import injection.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_choose_filter_groups.*
import app.ui.viewmodel.FilterCategoriesViewModel

class ChooseFilterGroupsDialogFragment :
    DismissableDialogFragment(
        DialogAnimationType.SLIDE_RIGHT,
        DialogAnimationType.SLIDE_RIGHT
    ) {

    companion object {
        const val NO_INDEX = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Its filterCategories list is mutated by the group view callbacks and is the list sent on
     * apply.
     */
    private val args: FilterGroupsDialogArgs by navArgs()

    /**
     * Shared through the activity's view model store, so the same instance is seen by other
     * fragments of the activity. It is created on first access, which needs viewModelFactory
     * injected first.
     */
    private val multipleFilterViewModel: FilterCategoriesViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(FilterCategoriesViewModel::class.java)
    }

    override val viewTag: ViewTag
        get() = ViewTag.FilterPopupViewTag

    // Dismisses the dialog when the touch lands outside the card.
    override fun isTouchOutside(event: MotionEvent): Boolean {
        val dialogBounds = Rect()
        // Screen coordinates from getGlobalVisibleRect line up with the raw touch coordinates used
        // below.
        choose_filter_groups_card_view.getGlobalVisibleRect(dialogBounds)

        // A touch outside the card dismisses and reports true. Inside the card it reports false
        // and the dialog stays.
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
        return inflater.inflate(R.layout.popup_choose_filter_groups, container, false)
    }

    override fun setupViews() {
        val eventColors = args.eventColors

        // Both colour strings must parse, or parseColor throws IllegalArgumentException before any
        // view is set up.
        val backgroundColorInt = Color.parseColor(eventColors.backgroundColor)
        val textColorInt = Color.parseColor(eventColors.textColor)

        val applyButton = choose_filter_groups_apply_button
        applyButton.backgroundTintList = ColorStateList.valueOf(backgroundColorInt)
        applyButton.setTextColor(textColorInt)

        // Group views are added in argument order, and unlike the multiple-filter popup, no
        // divider is toggled here.
        for (filterCategory in args.filterCategories) {
            ChooseFilterGroupView(requireContext(), args.eventColors).also { categoryView ->
                categoryView.setFilterCategory(filterCategory)
                // Copies the updated selection back into the matching argument category.
                categoryView.setOnFiltersCategoryUpdate { updatedFilterCategory ->
                    val categoryIndex = args.filterCategories.indexOfFirst { category ->
                        category.id == updatedFilterCategory.id
                    }
                    // Replaces only filterItems on the argument category whose id matches the
                    // updated one.
                    args.filterCategories[categoryIndex].filterItems =
                        updatedFilterCategory.filterItems
                }
                categoryView.layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                ).apply {
                    // Each group gets a 12 dp top margin, turned into pixels by dpToPx.
                    setMargins(0, dpToPx(12), 0, 0)
                }
                choose_filter_groups_container_linear_layout.addView(categoryView)
            }
        }

        choose_filter_groups_apply_button.setOnClickListener {
            // Hands over the argument list with all edits made through the group callbacks, then
            // closes.
            multipleFilterViewModel.applyClick(args.filterCategories)
            dismissDialog()
        }

        choose_filter_groups_cancel_button.setOnClickListener {
            dismissDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
