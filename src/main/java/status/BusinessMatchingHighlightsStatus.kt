package status

import com.quaderel.domain.pelravan.model.PelraVanType

/** The business matching component's types as the meetings list compares them. */
object BusinessMatchingHighlightsStatus {
    /** No meetings of the user's own making (com.quaderel.domain.pelravan.model.NotSetStatus). */
    @JvmField
    val NotSetStatus: PelraVanType = com.quaderel.domain.pelravan.model.NotSetStatus
}
