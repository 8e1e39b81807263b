/*
 * Prints one user's badge on an opened printer driver and reports whether the printer returned no
 * error. The printer model comes from the config's device name, with a default model as fallback,
 * and the label size also comes from the config.
 */
package com.quaderel.app.services.printer

import com.obvovan.sdk.lmprinter.PrintError
import com.obvovan.sdk.lmprinter.PrinterDriver
import com.obvovan.sdk.lmprinter.PrinterModel
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.eventbadge.model.EventBadgeConfig

internal class PrintEventTicketDriverLambda(
    private val printerService: PrinterService,
    private val config: EventBadgeConfig,
    private val user: UserDomainModel
) : Lambda<Boolean>(1), (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        val driver = p1 as PrinterDriver
        // A blank name and a name that matches no PrinterModel constant, such as a misspelt one,
        // both fall back to the same default model.
        val printerDeviceName = config.printerDeviceName.takeUnless { it.isBlank() }
        val settings = if (printerDeviceName != null) {
            try {
                QLPrintSettings(PrinterModel.valueOf(printerDeviceName))
            } catch (ignored: IllegalArgumentException) {
                QLPrintSettings(PrinterModel.QL_820NWB)
            }
        } else {
            QLPrintSettings(PrinterModel.QL_820NWB)
        }

        val error = try {
            settings.apply {
                // Unlike the model name, an unknown label size name is not caught here, so the
                // exception leaves invoke after the channel has been closed.
                labelSize = QLPrintSettings.LabelSize.valueOf(config.printerLabelSize)
                isAutoCut = true
                workPath = printerService.context.getExternalFilesDir(null)!!.absolutePath
            }

            val image = printerService.renderBadge(config, user)
            driver.printImage(image, settings)
        } finally {
            // Channel is closed before the result is checked, also when settings, rendering or
            // printing throw.
            driver.closeChannel()
        }
        return error.code == PrintError.ErrorCode.NoError
    }
}
