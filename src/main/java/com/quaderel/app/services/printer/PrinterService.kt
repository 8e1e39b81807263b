package com.quaderel.app.services.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import app.eventbadge.model.EventBadgeConfig
import app.printer.discovery.PrinterLookup
import badgerequest.ModeratorAccessRequest
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obvovan.sdk.lmprinter.Channel
import com.obvovan.sdk.lmprinter.OpenChannelError
import com.obvovan.sdk.lmprinter.PrinterDriver
import com.obvovan.sdk.lmprinter.PrinterDriverGenerator
import com.quaderel.data.storage.eventbadges.EventBadgeStorage
import com.quaderel.domain.eventbadge.usecase.EventBadgeConfigTransform
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeConfigUseCase
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import preferences.PrinterSharedPreferencesRepository
import printer.PrinterRepository
import qrwriting.BitMatrixWriter

/**
 * The check-in desk's label printer service, as the wiring (app.di2.ServiceProvider) builds it: the
 * context, the printer settings (the chosen printer's Wi-Fi address or Bluetooth channel, which the
 * printer lookup reads from the settings store) and the event's badge layout. It prints a name
 * badge laid out by the event's badge configuration on the printer that the lookup finds.
 */
class PrinterService(
    @JvmField val context: Context,
    @JvmField val preferencesStorage: PrinterSharedPreferencesRepository,
    @JvmField val getEventBadgeConfigUseCase: GetEventBadgeConfigUseCase
) : PrinterRepository {

    /** A sample badge with the event's layout, to try the printer. */
    override fun printBadge(eventId: Int): Single<Boolean> =
        badgeConfig(eventId).flatMap(PrintTestBadgeConfigLambda(this, eventId)::invoke)

    override fun printEventTicketReservation(
        user: UserDomainModel,
        reservation: EventTicketReservationDomainModel
    ): Single<Boolean> =
        badgeConfig(reservation.eventDisplayData.id).flatMap(PrintEventTicketConfigLambda(this, user)::invoke)

    /**
     * The event's stored badge layout with the printer settings saved on this device in its place
     * (the badge config use case's own steps), read off the main thread: the use case itself is
     * built to subscribe on the main thread, where the database refuses queries.
     */
    @Suppress("UNCHECKED_CAST")
    private fun badgeConfig(eventId: Int): Single<EventBadgeConfig> {
        val storage = getEventBadgeConfigUseCase.eventBadgesRepository as EventBadgeStorage
        val withSavedSettings = EventBadgeConfigTransform(getEventBadgeConfigUseCase)
        return (storage.getEventBadgeConfig(ModeratorAccessRequest(eventId)) as Single<EventBadgeConfig>)
            .map { withSavedSettings(it) }
            .subscribeOn(Schedulers.io())
    }

    /** A driver on the saved printer (Wi-Fi first, then Bluetooth); fails when none is reachable. */
    fun openPrinterDriver(): PrinterDriver =
        Single.create(PrinterLookup(this, 3)).blockingGet() as PrinterDriver

    /**
     * The badge as a label image: the top text, the name, position and company, the QR code and
     * the bottom text, each shown as the layout says, one under another and centred.
     */
    fun renderBadge(config: EventBadgeConfig, user: UserDomainModel): Bitmap {
        val name = listOfNotNull(
            user.firstName.takeIf { config.userFirstNameVisible },
            user.lastName.takeIf { config.userLastNameVisible }
        ).joinToString(" ")
        val lines = listOfNotNull(
            config.topText?.let { BadgeLine(it, config.topTextFontSize, config.topTextFontStyle) },
            name.takeIf { it.isNotEmpty() }?.let { BadgeLine(it, config.userNameFontSize, config.userNameFontStyle) },
            user.position?.takeIf { config.userPositionVisible }
                ?.let { BadgeLine(it, config.userPositionFontSize, config.userPositionFontStyle) },
            user.company?.takeIf { config.userCompanyVisible }
                ?.let { BadgeLine(it, config.userCompanyFontSize, config.userCompanyFontStyle) }
        )
        val bottom = config.bottomText?.let { BadgeLine(it, config.bottomTextSize, config.bottomTextStyle) }
        val qrSize = if (config.qrCodeVisible) config.qrCodeSize * DOTS_PER_POINT else 0
        val height = MARGIN * 2 + (lines + listOfNotNull(bottom)).sumOf { it.height() } + qrSize

        val badge = Bitmap.createBitmap(LABEL_WIDTH, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(badge)
        canvas.drawColor(Color.WHITE)
        var top = MARGIN
        for (line in lines) {
            top = line.draw(canvas, top)
        }
        if (qrSize > 0) {
            val matrix = QRCodeWriter().encode(user.qrCode, BarcodeFormat.QR_CODE, qrSize, qrSize)
            canvas.drawBitmap(BitMatrixWriter.toBitmap(matrix), ((LABEL_WIDTH - qrSize) / 2).toFloat(), top.toFloat(), null)
            top += qrSize
        }
        bottom?.draw(canvas, top)
        return badge
    }

    /** One centred line of the badge in its size (points) and style ("bold", "italic", else normal). */
    private class BadgeLine(val text: String, size: Int, style: String) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = (size * DOTS_PER_POINT).toFloat()
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(
                Typeface.DEFAULT,
                when (style.lowercase()) {
                    "bold" -> Typeface.BOLD
                    "italic" -> Typeface.ITALIC
                    "bold_italic", "bolditalic" -> Typeface.BOLD_ITALIC
                    else -> Typeface.NORMAL
                }
            )
        }

        fun height(): Int = paint.fontSpacing.toInt()

        /** Draws the line below [top]; returns the top of the next line. */
        fun draw(canvas: Canvas, top: Int): Int {
            canvas.drawText(text, LABEL_WIDTH / 2f, top - paint.ascent(), paint)
            return top + height()
        }
    }

    companion object {
        /** A 62 mm label at 300 dots per inch. */
        private const val LABEL_WIDTH = 696
        private const val MARGIN = 24
        private const val DOTS_PER_POINT = 300 / 72

        /** A driver over [channel], or null when the printer cannot be reached. */
        @JvmStatic
        fun createDriver(channel: Channel): PrinterDriver? {
            val result = PrinterDriverGenerator.openChannel(channel)
            return if (result.error.code == OpenChannelError.ErrorCode.NoError) result.driver else null
        }
    }
}
