package categories

import com.quaderel.domain.partners.model.PartnerDomainModel
import java.io.Serializable

/**
 * A category of a partners component (gold sponsors, media partners, ...) with its partners,
 * shown at [level] in [order].
 */
data class PartnerCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val level: Int,
    @JvmField val order: Int,
    @JvmField val name: String,
    @JvmField val partners: List<PartnerDomainModel>
) : Serializable
