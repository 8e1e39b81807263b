package com.quaderel.app.ui.event.partners

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.partners2.PartnersAdapter
import app.partners2.PartnersCategoryView
import categories.PartnerCategoryDomainModel
import com.quaderel.app.ui.widget.partnerscategoryview.PartnersCategoryGridLayoutManager2
import com.quaderel.app.ui.widget.partnerscategoryview.PartnersCategoryGridLayoutManager3
import com.quaderel.app.ui.widget.partnerscategoryview.PartnersCategoryLinearLayoutManager
import com.quaderel.domain.partners.model.PartnerDomainModel
import com.quaderel.kongresmeblarstwa.R
import functions.Callback

/**
 * Fills a partners category view: the category's name over its partners in their order, one a
 * row for level 1 and in a grid of two or three columns for the lower levels; a tap on a partner
 * hands it to [onPartnerClick].
 */
fun PartnersCategoryView.setup(category: PartnerCategoryDomainModel, onPartnerClick: (PartnerDomainModel) -> Unit) {
    findViewById<TextView>(R.id.partners_category_name_text_view).text = category.name
    findViewById<RecyclerView>(R.id.partners_category_recycler_view).apply {
        // The lists don't scroll themselves: the categories scroll together in the screen's
        // scroll view.
        layoutManager = when (category.level) {
            1 -> PartnersCategoryLinearLayoutManager()
            2 -> PartnersCategoryGridLayoutManager2()
            else -> PartnersCategoryGridLayoutManager3()
        }
        adapter = PartnersAdapter(
            R.layout.item_partner,
            category.partners.sortedBy { it.order },
            Callback<PartnerDomainModel, Unit> { onPartnerClick(it) }
        )
    }
}
