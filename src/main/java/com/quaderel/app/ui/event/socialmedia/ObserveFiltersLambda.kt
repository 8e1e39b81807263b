/*
 * Turns an updated channel list into filter items on the view model. On the first emission the
 * mapped items are stored as they come. Later emissions copy each existing item's checked state by
 * id and then sort the merged list.
 */
package com.quaderel.app.ui.event.socialmedia

import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.UIMapper
import x.DaySorter
import app.socialmedia2.SocialMediaChannelDomainModel

internal class ObserveFiltersLambda(
    private val viewModel: SocialMediaViewModel
) : Function1<List<SocialMediaChannelDomainModel>, Unit> {

    override fun invoke(channels: List<SocialMediaChannelDomainModel>) {
        val context = viewModel.context
        if (viewModel.filterItems.value != null) {
            @Suppress("UNCHECKED_CAST")
            val oldFilterItems = viewModel.filterItems.value!! as List<FilterItem>
            with(UIMapper.toSocialMediaFilterItems(context, channels)) {
                val newFilterItems: MutableList<FilterItem> = ArrayList(this.size)
                // Keep the checked state of filters that already existed; new ones start checked.
                forEach { item ->
                    val oldItem = oldFilterItems.find { it.id == item.id }
                    // For example, an old item with id 3 that was unchecked stays unchecked, and
                    // an id with no old match is checked.
                    item.isChecked = oldItem?.isChecked ?: true
                    newFilterItems.add(item)
                }
                // Only the merged list is sorted with DaySorter(25), and the first list keeps the
                // mapper's order.
                viewModel.filterItems.value = newFilterItems.sortedWith(DaySorter(25))
            }
        } else {
            viewModel.filterItems.value = UIMapper.toSocialMediaFilterItems(context, channels)
        }
    }
}
