package bm

import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel

/**
 * One business-matching filter group (a question with its tags) as the filter screens show it:
 * its [order] among the groups, [title], the question text ([description]), whether it is shown
 * ([selected]), how many tags may be picked ([maxTags], 0 for no limit), whether several tags may
 * be picked ([multiChoice]) and one must be ([required]), and its [tags].
 */
data class PelraVanFilterCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val selected: Boolean,
    @JvmField val maxTags: Int,
    @JvmField val multiChoice: Boolean,
    @JvmField val required: Boolean,
    @JvmField val tags: List<PelraVanFilterTagDomainModel>
)
