/*
 * Turns a badge config into a deferred print job. The returned Single opens the printer driver
 * only when subscribed, then passes it to PrintEventTicketDriverLambda to print the given user's
 * badge. Exceptions thrown in either step reach the subscriber as errors.
 */
package com.quaderel.app.services.printer

import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Single
import kotlin.jvm.internal.Lambda
import app.eventbadge.model.EventBadgeConfig

internal class PrintEventTicketConfigLambda(
    private val printerService: PrinterService,
    private val user: UserDomainModel
) : Lambda<Single<Boolean>>(1), (Any?) -> Single<Boolean> {

    override fun invoke(p1: Any?): Single<Boolean> {
        val config = p1 as EventBadgeConfig
        return Single.fromCallable { printerService.openPrinterDriver() }
            .map(PrintEventTicketDriverLambda(
                printerService, config, user)::invoke)
    }
}
