/*
 * Tags a pager page as the pending or accepted list of one component; Serializable so it can
 * travel in a Bundle.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

sealed class PelraVanFragmentType : Serializable {

    abstract val component : ComponentDomainModel

    data class Pending( override val component : ComponentDomainModel ) : PelraVanFragmentType()

    data class Accepted( override val component : ComponentDomainModel ) : PelraVanFragmentType()

}
