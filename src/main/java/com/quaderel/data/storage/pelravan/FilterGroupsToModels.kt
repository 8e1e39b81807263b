/*
 * Converts stored filter groups and their tags into business-matching filter models, one model per
 * group and one tag model per stored tag, keeping the input order.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.database.model.meetings.FilterGroupWithTags
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import filtermodels.BusinessMatchingFilterDomainModel

internal object FilterGroupsToModels: (List<FilterGroupWithTags>) -> List<BusinessMatchingFilterDomainModel> {

    override operator fun invoke(groups: List<FilterGroupWithTags>): List<BusinessMatchingFilterDomainModel> {
        // componentId is filled from the group's sortOrder. Each tag's sortOrder is order*1000 +
        // subOrder; for example, order 2 and subOrder 15 give 2015. Tags therefore sort by order
        // first as long as subOrder stays below 1000. The tag's own sortOrder goes to
        // subSortOrder.
        return groups.map { filterGroup ->
            BusinessMatchingFilterDomainModel(
                id = filterGroup.group.id,
                componentId = filterGroup.group.sortOrder,
                name = filterGroup.group.name,
                description = filterGroup.group.description,
                active = filterGroup.group.isActive,
                maxTags = filterGroup.group.maxCount,
                allowMultipleTagSelection = filterGroup.group.isMultiple,
                selectionRequired = filterGroup.group.isRequired,
                filterTags = filterGroup.tags.map { tag ->
                    PelraVanFilterTagDomainModel(
                        id = tag.id,
                        name = tag.name,
                        sortOrder = (tag.order*1000) + tag.subOrder,
                        description = tag.description,
                        subSortOrder = tag.sortOrder,
                        isSelected = tag.isSelected,
                        participantsCount = tag.count
                    )
                }
            )
        }
    }

}
