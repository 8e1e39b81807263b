package filtermodels

import bm.PelraVanFilterCategoryDomainModel
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel

/** The filter group model under the name the business-matching storage builds it (one class). */
typealias BusinessMatchingFilterDomainModel = PelraVanFilterCategoryDomainModel

/**
 * A filter group built under the argument names the storage's mapper passes: [componentId] is
 * the group's order (the storage passes it there), [name] its title, [active] whether it is shown,
 * [allowMultipleTagSelection] and [selectionRequired] its choice rules, [filterTags] its tags (always passed by name).
 */
fun BusinessMatchingFilterDomainModel(
    filterTags: List<PelraVanFilterTagDomainModel>,
    id: Int,
    componentId: Int,
    name: String,
    description: String?,
    active: Boolean,
    maxTags: Int,
    allowMultipleTagSelection: Boolean,
    selectionRequired: Boolean
): PelraVanFilterCategoryDomainModel = PelraVanFilterCategoryDomainModel(
    id = id, order = componentId, title = name, description = description, selected = active,
    maxTags = maxTags, multiChoice = allowMultipleTagSelection, required = selectionRequired, tags = filterTags
)
