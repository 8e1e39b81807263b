/*
 * Wraps PartnerDetailsViewModel as a one-argument function that forwards each Throwable it gets,
 * with the view model's networkError holder, to NetworkErrorLiveData.reportError.
 */
package com.quaderel.app.ui.event.partners.details

import kotlin.jvm.internal.FunctionBase
import app.base.networkobserver.NetworkErrorLiveData
import partnerdetails.PartnerDetailsViewModel

internal class PartnerDetailsViewModelGetContactPersons2(private val receiver: PartnerDetailsViewModel) :
    Function1<Throwable, Unit>, FunctionBase<Unit> {
    public override val arity: Int
        get(): Int = 1

    public override operator fun invoke(p0: Throwable): Unit =
        NetworkErrorLiveData.reportError(receiver.networkError, p0)
}
