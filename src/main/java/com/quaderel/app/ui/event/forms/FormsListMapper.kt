/*
 * Turns a list of forms into flat adapter rows: a section header and then that section's form
 * items, with uncompleted forms first and completed ones after. A section appears only when it has
 * at least one form, so an empty input gives an empty list.
 */
package com.quaderel.app.ui.event.forms

import android.content.Context
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.ui.items.FormItem
import app.ui.items.SectionItem

class FormsListMapper(
    private val viewModel: FormsViewModel
) : (List<FormDomainModel>) -> ArrayList<Any> {

    override fun invoke(forms: List<FormDomainModel>): ArrayList<Any> {

        val context: Context = viewModel.context

        val items = ArrayList<Any>()

        // takeIf returns null for an empty group, so the let block and its header are skipped.
        forms.filter { !it.isCompleted }.takeIf { it.isNotEmpty() }?.let { uncompletedForms ->

            val formsItems = uncompletedForms.map { FormItem(it) }

            items.add(SectionItem(context.getString(R.string.quiz_uncompleted_title)))

            items.addAll(formsItems)
        }

        forms.filter { it.isCompleted }.takeIf { it.isNotEmpty() }?.let { completedForms ->

            val formsItems = completedForms.map { FormItem(it) }

            items.add(SectionItem(context.getString(R.string.quiz_completed_title)))

            items.addAll(formsItems)
        }

        return items
    }
}
