package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to PelraVanMeetingFragment.onPlaceChanged, so it can be passed where
 * a place-tag callback is expected.
 */
internal class PelraVanMeetingFragmentSetupViewsForSemiType2 : FunctionReferenceImpl,
    (PelraVanPlaceTagDomainModel) -> Unit {
    constructor(receiver: Any?) : super(
        1,
        receiver,
        PelraVanMeetingFragment::class.java,
        "onPlaceChanged",
        "onPlaceChanged(Lcom/quaderel/domain/pelravan/model/PelraVanPlaceTagDomainModel;)V",
        0
    )

    /**
     * The receiver must be a PelraVanMeetingFragment; any other receiver fails the cast
     * with ClassCastException.
     */
    override fun invoke(p1: PelraVanPlaceTagDomainModel) {
        (this.receiver as PelraVanMeetingFragment).onPlaceChanged(p1)
    }
}
