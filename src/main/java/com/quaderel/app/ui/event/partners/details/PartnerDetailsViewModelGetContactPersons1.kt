/*
 * Adapts PartnerDetailsViewModel to a one-argument function that hands any list it receives to the
 * view model's contactPersons through i.
 */
package com.quaderel.app.ui.event.partners.details

import kotlin.jvm.internal.FunctionBase
import partnerdetails.PartnerDetailsViewModel

internal class PartnerDetailsViewModelGetContactPersons1(private val receiver: PartnerDetailsViewModel) :
    Function1<List<*>, Unit>, FunctionBase<Unit> {
    public override val arity: Int
        get(): Int = 1

    /**
     * The cast to a list of IPerson is unchecked at runtime, so element types are not verified
     * here.
     */
    public override operator fun invoke(p0: List<*>): Unit =
        receiver.contactPersons.i(p0 as List<com.quaderel.domain.common.IPerson>)
}
