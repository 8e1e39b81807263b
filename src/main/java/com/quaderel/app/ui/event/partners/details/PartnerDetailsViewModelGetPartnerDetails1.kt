/*
 * Turns PartnerDetailsViewModel into a function of one nullable PartnerDomainModel that passes the
 * value to partnerDetails through i.
 */
package com.quaderel.app.ui.event.partners.details

import com.quaderel.domain.partners.model.PartnerDomainModel
import kotlin.jvm.internal.FunctionBase
import partnerdetails.PartnerDetailsViewModel

internal class PartnerDetailsViewModelGetPartnerDetails1(private val receiver: PartnerDetailsViewModel) :
    Function1<PartnerDomainModel?, Unit>, FunctionBase<Unit> {
    public override val arity: Int
        get(): Int = 1

    /**
     * A null model is forwarded unchanged, with no check first.
     */
    public override operator fun invoke(p1: PartnerDomainModel?): Unit =
        receiver.partnerDetails.i(p1)
}
