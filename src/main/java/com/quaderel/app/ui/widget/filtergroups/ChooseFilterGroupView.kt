/*
 * Shows one filter category as an autocomplete field plus a tag group, inflated from a layout in
 * init. Picking a suggestion goes through onAutoCompleteItemClick, which drops earlier picks
 * unless the category allows multiple choice, then marks the item through setItemSelected and adds
 * a selected tag. setItemSelected hands the whole category to onFiltersCategoryUpdate and
 * refreshes the error text, which only required categories set. filterCategory must be assigned
 * before containsItemNamed runs, since it dereferences it with !!.
 */
package com.quaderel.app.ui.widget.filtergroups

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import kotlin.properties.Delegates

class ChooseFilterGroupView(context: Context,
                            val eventColors: EventColorsDomainModel
) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.layout_choose_filter_groups, this)
    }

    var filterCategory: FilterCategory? by Delegates.observable(null) { _, _, _ -> }

    /**
     * Turning errors on re-checks the current selection at once; turning them off only clears the
     * field's error.
     */
    var displayErrors: Boolean by Delegates.observable(false) { _, _, _ ->
        if (displayErrors) {
            updateErrorState()
        } else {
            findViewById<MaterialAutoCompleteTextView>(R.id.choose_filter_groups_auto_complete_text_view)?.error =
                null
        }
    }

    var onFiltersCategoryUpdate: (FilterCategory) -> Unit = {}

    fun onAutoCompleteItemClick(textView: MaterialAutoCompleteTextView, position: Int) {
        // A single-choice or unassigned category loses every earlier tag and checked item here, so
        // only the new pick stays selected.
        if (!(filterCategory != null && filterCategory?.multiChoice == true)) {
            (findViewById<MeetingTagGroup>(R.id.choose_filters_group_tag_group)).clearTags()
            filterCategory?.filterItems?.forEach { filterItem -> filterItem.checked = false }
        }

        // position indexes this adapter's items, so the field's adapter must be a
        // FilterTagArrayAdapter holding FilterItem entries, or the casts throw.
        val adapter = textView.adapter as FilterTagArrayAdapter
        val filterItem = adapter.items[position] as FilterItem

        textView.setText("")

        // Runs before the tag is drawn, so the listener already sees the item checked.
        setItemSelected(filterItem.id.toInt(), true)

        (findViewById<MeetingTagGroup>(R.id.choose_filters_group_tag_group)).setTagList(
            tag = PelraVanFilterTagDomainModel(
                id = filterItem.id.toInt(),
                name = filterItem.name,
                order = filterItem.order,
                color = filterItem.color,
                groupId = -1,
                selected = true,
                eventId = -1
            ), onLimitReached = { }
        )
    }

    /**
     * Case-insensitive substring match, so "cha" matches an item named "Chairs".
     */
    fun containsItemNamed(text: String): Boolean {
        filterCategory!!.filterItems.forEach {
            if (it.name.contains(text, true)) {
                return true
            }
        }

        return false
    }

    // Categories that are not required always count as satisfied.
    fun hasSelectedItem(): Boolean {
        // A null filterItems list also yields true, since null != false; a required category whose
        // items are all unchecked gives false.
        return filterCategory?.takeIf { it.required }?.filterItems?.any{ it.checked } != false
    }

    fun setItemSelected(id: Int, value: Boolean) {
        // With no matching id nothing is checked, but the listener and the error refresh still
        // run.
        filterCategory?.filterItems?.firstOrNull { it.id.toInt() == id }?.checked = value

        if(filterCategory != null) {
            onFiltersCategoryUpdate(filterCategory!!)
        }

        updateErrorState()
    }

    fun updateErrorState() {
        // Optional or unassigned categories leave any existing error as it is.
        if(filterCategory != null) {
            if (filterCategory!!.required) {
                val hasSelectedItem = hasSelectedItem()

                val textView =
                    findViewById<MaterialAutoCompleteTextView>(R.id.choose_filter_groups_auto_complete_text_view)
                if (hasSelectedItem) {
                    textView.error = null
                } else {
                    textView.setError(textView.context.getString(R.string.field_is_required))
                    textView.setErrorColor(
                        ContextCompat.getColor(textView.context, R.color.snackbar_red_background_color)
                    )
                }
            }
        }
    }

    companion object {
        /** The view's delegated properties, as the shared dropdown listeners (app.booking3) read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(ChooseFilterGroupView::filterCategory, ChooseFilterGroupView::displayErrors)
    }
}
