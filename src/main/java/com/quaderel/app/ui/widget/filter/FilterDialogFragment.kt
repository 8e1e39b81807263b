/*
 * Shows a popup with one FilterItemView per filter item from the navigation arguments, plus a
 * choose-all view, and returns the items through a shared SimpleViewModel. setupViews builds the
 * rows in argument order and wires listeners that keep the item flags and the choose-all mark in
 * step. Apply copies the row states into the items, publishes them and may raise
 * shouldRequestMeetings. Cancel publishes the items as they stand, and a touch outside the card
 * only pops back.
 */
package com.quaderel.app.ui.widget.filter

import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.kongresmeblarstwa.R
import app.ui.dialog.DismissableDialogFragment
import factory.ViewModelFactory
import kotlinx.android.synthetic.main.layout_filter_item.view.*
import kotlinx.android.synthetic.main.popup_filters.*
import lifecycle.viewModelProvider
import navigation.FilterDialogFragmentArgs
import app.ui.viewmodel.SimpleViewModel

/**
 * Popup listing the filter items, each with its own checkbox, plus a "choose all" checkbox.
 */
class FilterDialogFragment :
    DismissableDialogFragment(DialogAnimationType.NONE) {

    override val viewTag: ViewTag
        get() = ViewTag.FilterPopupViewTag

    lateinit var viewModelFactory: ViewModelFactory

    private val args by navArgs<FilterDialogFragmentArgs>()

    /**
     * Scoped to the activity, so the result set here is seen by other screens that use the same
     * activity. viewModelFactory must be assigned before the first read, which happens only on an
     * apply or cancel click, and the read throws on activity!! while detached.
     */
    private val filterViewModel by lazy {
        viewModelProvider(activity!!, viewModelFactory).get(SimpleViewModel::class.java)
    }

    /**
     * Holds the rows in the same order as args.filterItems, and the apply handler pairs them by
     * index.
     */
    private val filterViews = arrayListOf<FilterItemView>()

    /**
     * A touch inside the card's visible rectangle is left unconsumed (false), so the card gets it;
     * any other touch closes the popup and is consumed.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val rect = Rect()
        filter_card_view.getGlobalVisibleRect(rect)
        if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) return false
        popBackStack()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.popup_filters, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        val eventColors = args.eventColors
        if (eventColors != null) {
            // Color.parseColor throws on an unparsable string here, unlike
            // FilterItemView.setFilterColor(String), which falls back to 0.
            val primaryColor = Color.parseColor(eventColors.primaryColor)
            val secondaryColor = Color.parseColor(eventColors.secondaryColor)
            filter_apply_button
                .backgroundTintList = ColorStateList.valueOf(primaryColor)
            filter_apply_button
                .setTextColor(secondaryColor)
            filter_choose_all_item_view
                .setHighlightColor(eventColors.primaryColor)
        }

        args.filterItems.forEachIndexed { _, item ->
            val view = FilterItemView(context!!)
            if (eventColors != null) {
                view.setHighlightColor(eventColors.primaryColor)
            }
            view.setTitle(item.name)
            view.setFilterColor(item.color)

            // Items that are already checked show their mark at once, with no animation, and the
            // listener is not attached yet.
            if (item.checked) {
                view.showChecked()
            } else if (view.checked) {
                view.checked_box_button.alpha = 0f
                view.checked = !view.checked
            }

            // Runs after the row has toggled itself. It writes the new state into the item, then
            // makes the choose-all mark match whether every item is checked. For example, with
            // three checked items, unchecking one gives false against a checked choose-all, so the
            // choose-all mark is hidden.
            view.setOnCheckedChangeListener {
                item.checked = it
                val areAllItemsSelected = args.filterItems.all { item -> item.checked }
                val areAllItemItemViewsSelected =
                    filter_choose_all_item_view.checked

                if (areAllItemsSelected != areAllItemItemViewsSelected) {
                    if (areAllItemsSelected) {
                        val chooseAllView = filter_choose_all_item_view
                        if (!chooseAllView.checked) {
                            chooseAllView.createRevealAnimator(chooseAllView.checked).start()
                            // Setting the field directly, instead of clicking, skips the
                            // choose-all listener, so the other items keep their states.
                            chooseAllView.checked = !chooseAllView.checked
                        }
                    } else {
                        val chooseAllView = filter_choose_all_item_view
                        if (chooseAllView.checked) {
                            chooseAllView.createRevealAnimator(chooseAllView.checked).start()
                            chooseAllView.checked = !chooseAllView.checked
                        }
                    }
                }
            }

            filterViews.add(view)
            filter_container_linear_layout.addView(view)
        }

            // Runs once, after the items' views are added, so the buttons and the choose-all
            // view are set up for an empty item list too.
            filter_apply_button.setOnClickListener {
                var isChanged = false
                filterViews.forEachIndexed { index, filterItemView ->
                    if (args.filterItems[index].isChanged != filterViews[index].checked) isChanged = true
                    args.filterItems[index].checked = filterItemView.checked
                }

                filterViewModel.setResult(args.filterItems)
                // Raised only when the loop above found a difference; otherwise only the result is
                // set.
                if (isChanged) {
                    filterViewModel.shouldRequestMeetings.value = true
                }
                popBackStack()
            }
            filter_cancel_button.setOnClickListener {
                filterViewModel.setResult(args.filterItems)
                popBackStack()
            }

            filter_choose_all_item_view
                .setTitle(getString(R.string.choose_all))

            filter_choose_all_item_view
                .setFilterColor(R.color.red_solid_100)

            // This is also true for an empty list, so choose-all starts checked when there is
            // nothing to filter.
            if (args.filterItems.filter { !it.checked }.isEmpty()) {
                filter_choose_all_item_view.showChecked()
            }

            filter_choose_all_item_view
                .setOnCheckedChangeListener { checked ->
                    args.filterItems.forEach { it.checked = checked }

                    // Rows whose state differs from the new group state. Each animator is built
                    // from the row's old state, so unchecked rows are revealed and checked rows
                    // are hidden.
                    val uncheckedViewsBeforeGroupChange = filterViews.filter { it.checked != checked }
                    AnimatorSet().apply {
                        playTogether(uncheckedViewsBeforeGroupChange.map { it.createRevealAnimator(it.checked) })
                        start()
                    }

                    // The animators change only alpha, not checked, so this selects the same rows
                    // and flips them to match the group state.
                    val uncheckedViewsAfterGroupChange = filterViews.filter { it.checked != checked }
                    uncheckedViewsAfterGroupChange.forEach { it.checked = !it.checked }
                }
    }

}
