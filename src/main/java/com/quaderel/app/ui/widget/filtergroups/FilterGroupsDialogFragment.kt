/*
 * Dialog that builds one filter view per category from the navigation args, tints the apply button
 * with the event colors and gives the apply, cancel and reset buttons a FilterGroupsClickListener
 * each. Every view's update callback copies the edited items back into the matching entry of
 * args.filterCategories. A touch outside the card closes the dialog. The FilterCategoriesViewModel
 * is created lazily against the activity, so viewModelFactory must be injected before the first
 * access.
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
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.kongresmeblarstwa.R
import app.ui.dialog.DismissableDialogFragment
import factory.ViewModelFactory
import javax.inject.Inject
import utils.ViewUtils
import app.ui.viewmodel.FilterCategoriesViewModel

class FilterGroupsDialogFragment : DismissableDialogFragment(
    enterAnimationType = DialogAnimationType.SLIDE_RIGHT,
    exitAnimationType = DialogAnimationType.SLIDE_RIGHT
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val args: FilterGroupsDialogFragmentArgs by navArgs()

    /**
     * Scoped to requireActivity, so fragments in the same activity share this one instance.
     */
    val multipleFilterViewModel: FilterCategoriesViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FilterCategoriesViewModel::class.java)
    }

    override val viewTag: ViewTag
        get() = ViewTag.FilterPopupViewTag

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * getGlobalVisibleRect gives screen coordinates, the same space as rawX and rawY, so the check
     * holds wherever the card sits on screen.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val rect = Rect()

        requireView().findViewById<CardView>(R.id.filter_groups_card_view)
            .getGlobalVisibleRect(rect)

        if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            closeDialog()

            // Returning true marks the outside touch as handled once the dialog is closing.
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.popup_filter_groups, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        val eventColors = args.eventColors

        // parseColor throws IllegalArgumentException if either color string cannot be parsed.
        val primaryColor = Color.parseColor(eventColors.primaryColor)
        val headerTextColor = Color.parseColor(eventColors.headerTextColor)

        requireView().findViewById<MaterialButton>(R.id.filter_groups_apply_button).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(headerTextColor)
        }

        args.filterCategories.forEach { category ->
            val filtersCategoryView = FilterGroupView(
                requireContext(),
                args.eventColors
            ).apply {
                filterCategory = category

                onFiltersCategoryUpdate = functions.Callback<FilterCategory, Unit> { updatedCategory ->
                    val index = args.filterCategories.indexOfFirst { it.id == updatedCategory.id }
                    args.filterCategories[index].filterItems = updatedCategory.filterItems
                }
            }
            filtersCategoryView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 12dp top margin separates each category view from the one above it.
                setMargins(0, ViewUtils.dpToPx(12), 0, 0)
            }
            requireView().findViewById<LinearLayout>(R.id.filter_groups_container_linear_layout).addView(
                filtersCategoryView
            )
        }

        // Each button gets its own listener built with this fragment and a distinct int argument,
        // 0, 1 or 2.
        requireView().findViewById<MaterialButton>(R.id.filter_groups_apply_button)
            .setOnClickListener(FilterGroupsClickListener(this, 0))

        requireView().findViewById<MaterialButton>(R.id.filter_groups_cancel_button)
            .setOnClickListener(FilterGroupsClickListener(this, 1))

        requireView().findViewById<MaterialButton>(R.id.filter_groups_reset_button)
            .setOnClickListener(FilterGroupsClickListener(this, 2))
    }
}
