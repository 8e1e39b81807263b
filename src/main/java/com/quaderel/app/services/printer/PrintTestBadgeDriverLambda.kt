/*
 * Prints a sample badge to check a printer setup and returns true only when the printer reports no
 * error. It always uses the default printer model and ignores the config's device name, so only
 * the label size is taken from the config.
 */
package com.quaderel.app.services.printer

import com.obvovan.sdk.lmprinter.PrintError
import com.obvovan.sdk.lmprinter.PrinterDriver
import com.obvovan.sdk.lmprinter.PrinterModel
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.Lambda
import app.eventbadge.model.EventBadgeConfig

internal class PrintTestBadgeDriverLambda(
    private val config: EventBadgeConfig,
    private val printerService: PrinterService,
    private val eventId: Int
) : Lambda<Boolean>(1), (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        val driver = p1 as PrinterDriver
        try {
            val settings = QLPrintSettings(PrinterModel.QL_820NWB)
            settings.apply {
                labelSize = QLPrintSettings.LabelSize.valueOf(config.printerLabelSize)
                isAutoCut = true
                // getExternalFilesDir returns null when shared storage is not available, and the
                // !! then throws.
                workPath = printerService.context.getExternalFilesDir(null)!!.absolutePath
            }

            // A fixed sample user with long name, position and company text; only its QR code
            // changes, because it embeds eventId.
            val user = UserDomainModel(
                id = "id",
                firstName = "Maximilian",
                lastName = "Abernathy-Smithington",
                qrCode = "https://events.example/app/1/event/$eventId",
                vip = false,
                avatarAttachment = null,
                position = "Conservator of flat surfaces",
                company = "Crystal Clear Horizon Surface Solutions",
                email = null,
                phoneNumber = null,
                country = null,
                biography = null,
                externalUuid = null,
                pelraVanFilterTags = null
            )

            val image = printerService.renderBadge(config, user)
            // An exception from rendering or printing propagates out of invoke, so the caller sees
            // an error rather than false.
            val error = driver.printImage(image, settings)
            return error.code == PrintError.ErrorCode.NoError
        } finally {
            // Channel is closed on every path, including when settings, rendering or printing throw.
            driver.closeChannel()
        }
    }
}
