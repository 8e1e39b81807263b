/*
 * Builds the category list shown to the user by putting a synthetic show-all entry in front. That
 * entry's label comes from a string resource and its count is the sum of every category's count.
 * The original entries follow in their given order.
 */
package com.quaderel.app.ui.event.venues

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.venues.model.VenuesCategoryDomainModel
import com.quaderel.kongresmeblarstwa.R
import jp.VenuesCategoryItem

class CategoriesMapper(
    private val viewModel: VenuesViewModel,
    private val component: ComponentDomainModel
) : (List<VenuesCategoryItem>) -> List<VenuesCategoryItem> {
    override fun invoke(categories: List<VenuesCategoryItem>): List<VenuesCategoryItem> {
        // Sums all counts: counts 3 and 5 give 8. An empty list gives 0, so the result then holds
        // only the show-all entry.
        val totalCount = categories.foldRight(0) { categoryItem, total ->
            total + categoryItem.count
        }
        return mutableListOf<VenuesCategoryItem>().apply {
            add(
                VenuesCategoryItem(
                    VenuesCategoryDomainModel(
                        -1,
                        component.id,
                        viewModel.context.getString(R.string.venues_category_title_show_all),
                        -1
                    ),
                    totalCount
                )
            )
            addAll(categories)
        }
    }
}
