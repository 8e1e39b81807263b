package filtermodel

/** The business-matching filter group model under the name the partner search screen reads (one class). */
typealias BusinessMatchingFilterCategoryDomainModel = bm.PelraVanFilterCategoryDomainModel
