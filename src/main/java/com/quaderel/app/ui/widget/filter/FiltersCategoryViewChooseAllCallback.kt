/*
 * Handles a choose-all toggle inside a FiltersCategoryView the same way FilterDialogFragment does.
 * It sets every item of the category, animates and flips the rows that differ from the new state,
 * and then reports the category through onFiltersCategoryUpdate.
 */
package com.quaderel.app.ui.widget.filter

import android.animation.AnimatorSet

internal class FiltersCategoryViewChooseAllCallback(
    private val categoryView: FiltersCategoryView
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        categoryView.filterCategory!!.filterItems.forEach { it.checked = checked }

        val uncheckedViewsBeforeGroupChange = categoryView.filterViews.filter { it.checked != checked }
        AnimatorSet().apply {
            playTogether(uncheckedViewsBeforeGroupChange.map { it.createRevealAnimator(it.checked) })
            start()
        }

        val uncheckedViewsAfterGroupChange = categoryView.filterViews.filter { it.checked != checked }
        uncheckedViewsAfterGroupChange.forEach { it.checked = !it.checked }

        categoryView.filterCategory?.let { categoryView.onFiltersCategoryUpdate(it) }
    }
}
