/*
 * Bound one-argument function that passes a selected place tag, or null, to the fragment's
 * onPlaceChanged. Its receiver must be a PelraVanMeetingFragment by the time it is invoked.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FreeTypePlaceChangedFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        PelraVanMeetingFragment::class.java,
        "onPlaceChanged",
        "onPlaceChanged(Lcom/quaderel/domain/pelravan/model/PelraVanPlaceTagDomainModel;)V"
    ), (Any?) -> Unit {

        /**
         * @param p0 com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
         */
        override fun invoke(p0: Any?) {
            // The nullable cast forwards a cleared place as null.
            val place = p0 as PelraVanPlaceTagDomainModel?
            (this.receiver as PelraVanMeetingFragment).onPlaceChanged(place);
        }
    }
