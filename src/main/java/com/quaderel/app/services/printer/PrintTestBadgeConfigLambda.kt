/*
 * Builds a deferred test print for a badge config. The Single opens the printer driver when
 * subscribed and maps it through PrintTestBadgeDriverLambda, which prints a sample badge for
 * eventId.
 */
package com.quaderel.app.services.printer

import io.reactivex.Single
import kotlin.jvm.internal.Lambda
import app.eventbadge.model.EventBadgeConfig

internal class PrintTestBadgeConfigLambda(
    private val printerService: PrinterService,
    private val eventId: Int
) : Lambda<Single<Boolean>>(1), (Any?) -> Single<Boolean> {

    override fun invoke(p1: Any?): Single<Boolean> {
        val config = p1 as EventBadgeConfig
        return Single.fromCallable { printerService.openPrinterDriver() }
            .map(
                PrintTestBadgeDriverLambda(
                    config, printerService, eventId)::invoke)
    }
}
