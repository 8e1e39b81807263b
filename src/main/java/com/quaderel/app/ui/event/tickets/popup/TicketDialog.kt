/*
 * Shows a single reservation, either an event ticket or a session ticket passed as `dalteDex`, as
 * a popup with its details and a scannable QR code. setupView raises the screen brightness,
 * colours the header and OK button, fills the text fields from whichever argument is present,
 * builds a reservation URL and encodes it as a 700×700 PNG in a temp file. showQrCode then loads
 * that file once the layout has a width, and resets the scroll position after the image is set.
 * The temp file is remembered in qrFile and deleted in onDestroyView. Touches outside the scroll
 * view close the dialog.
 */
package com.quaderel.app.ui.event.tickets.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.dates.EventDateUtils
import app.ui.dialog.DismissableDialogFragment
import java.io.File
import java.util.Locale
import kotlinx.android.synthetic.main.popup_ticket.*
import net.glxn.qrgen.core.exception.QRGenerationException
import net.glxn.qrgen.core.image.ImageType
import qrwriting.MatrixToImageConfig as ComponentRequest
import qrencoding.QrBarcodeEncoder
import qrwriting.BitMatrixWriter
import ticketpopup.TicketDialogArgs
import okhttp3.HttpUrl.Builder as EventParamsBuilder
import viewutils.makeVisible

internal class TicketDialog : DismissableDialogFragment() {

    companion object {
        /**
         * Width at or below this value means the scroll view has not been measured yet. showQrCode
         * uses it to decide whether to load now or wait for layout.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Exactly one of `eventTicket` and `dalteDex` must be non-null. setupView throws if both or
     * neither are set.
     */
    private val args by navArgs<TicketDialogArgs>()

    /**
     * Set by showQrCode and cleared in onDestroyView, so each generated PNG lives only as long as
     * the view that shows it.
     */
    private var qrFile: File? = null

    override val viewTag: ViewTag get() = ViewTag.TicketPopupViewTag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.popup_ticket, container, false)

    /**
     * The view is released first, then the temp QR file is removed and the reference dropped. A
     * second call finds null and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        qrFile?.delete()
        qrFile = null
    }

    /**
     * Compares the raw screen coordinates of the touch with the scroll view's on-screen rectangle,
     * because both are in global screen space.
     */
    override fun handleTouchEvent(event: MotionEvent): Boolean {
        val mRect = Rect()
        dialog_ticket_nested_scroll_view.getGlobalVisibleRect(mRect)
        val captured = mRect.contains(event.rawX.toInt(), event.rawY.toInt())

        // A touch outside the scrollable content closes the dialog
        if (!captured) dismissDialog()

        // Returns true exactly when the touch fell outside the content, that is, when
        // dismissDialog was just called.
        return !captured
    }

    override fun setupView() {
        // Full brightness and keep-screen-on stay in force while the dialog shows.
        dialog?.window?.attributes?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        dialog_ticket_root_constraint_layout.keepScreenOn = true

        // `Color.parseColor` accepts strings such as "#RRGGBB". When `eventColors` is null, the
        // app's default colour resource is used instead.
        val eventMainColor = args.eventColors?.let { Color.parseColor(it.mainColor) }
            ?: ContextCompat.getColor(context!!, R.color.APP_MAIN_COLOR)

        val eventTextColor = args.eventColors?.let { Color.parseColor(it.textColor) }
            ?: ContextCompat.getColor(context!!, R.color.APP_MAIN_TEXT_COLOR)

        dialog_ticket_header_background_view.backgroundTintList = ColorStateList.valueOf(eventMainColor)
        dialog_ticket_header_text_view.setTextColor(eventTextColor)

        with(dialog_ticket_ok_button) {
            backgroundTintList = ColorStateList.valueOf(eventMainColor)
            setTextColor(eventTextColor)

            setOnClickListener {
                dismissDialog()
            }
        }

        // This check comes before the `when` below, so one `when` branch can pick the ticket kind
        // without silently ignoring a second ticket.
        if (args.dalteDex != null && args.eventTicket != null) {
            throw IllegalStateException("Too much tickets was passed to TicketDialog. It can handle only single one.")
        }

        when {
            // Event-ticket branch. It fills title, ticket name, token, date and place, then
            // encodes the reservation URL.
            args.eventTicket != null -> args.eventTicket?.let { ticket ->
                dialog_ticket_title_text_view.text = ticket.eventDisplayData.title
                dialog_ticket_subtitle_text_view.text = ticket.ticketName
                dialog_ticket_ticket_token_text_view.text = ticket.reservationToken

                val eventDisplayData: EventDisplayDataDomainModel = ticket.eventDisplayData

                val startDate = EventDateUtils.parseDateInTimeZone(
                    eventDisplayData.startDate,
                    eventDisplayData.timeZone
                )

                val endDate = EventDateUtils.parseDateInTimeZone(
                    eventDisplayData.endDate,
                    eventDisplayData.timeZone
                )

                // Both dates are parsed in the event's time zone, so the day comparison uses local
                // event days. For example, 10:00–18:00 on one day shows a single date, while 20:00
                // to 02:00 the next day shows a range.
                if (startDate.year == endDate.year &&
                    startDate.monthOfYear == endDate.monthOfYear &&
                    startDate.dayOfMonth == endDate.dayOfMonth
                ) {
                    // The single-day label prints startDate as parsed in the event time zone used
                    // in the comparison above.
                    dialog_ticket_date_text_view.text =
                        EventDateUtils.dateDefaultFormat.print(startDate)
                } else {
                    // This formatter takes the raw start and end strings plus the zone, not the
                    // parsed dates above.
                    dialog_ticket_date_text_view.text = EventDateUtils.formatEventDateRange(
                        eventDisplayData.startDate,
                        eventDisplayData.endDate,
                        eventDisplayData.timeZone
                    )
                }

                dialog_ticket_place_text_view.text = eventDisplayData.place

                // Builds an HTTPS URL whose path is
                // `/app/{platformId}/event/{eventId}/reservations/{ticketId}/{token}`. For
                // example, ids 3, 12, 45 and token "abc" give
                // `/app/3/event/12/reservations/45/abc`. Each `addPathSegment` percent-encodes its
                // value, so a token containing "/" stays one segment.
                val url = EventParamsBuilder()
                    .scheme("https")
                    .host("eventapp.example")
                    .addPathSegment("app")
                    .addPathSegment(eventDisplayData.platformId.toString())
                    .addPathSegment("event")
                    .addPathSegment(eventDisplayData.eventId.toString())
                    .addPathSegment("reservations")
                    .addPathSegment(ticket.id.toString())
                    .addPathSegment(ticket.reservationToken)
                    .build()
                    .toString()

                // Left empty, so the encoder runs with its default hints.
                val hintMap = HashMap<EncodeHintType, Any>()

                val imageType = ImageType.PNG
                val imageConfig = ComponentRequest()
                val encoder = QrBarcodeEncoder()
                val file = try {
                    // The file extension comes from the image type, so with PNG the name ends in
                    // ".png". deleteOnExit only removes it when the JVM exits, so the file is
                    // also deleted when the dialog's view is destroyed.
                    File.createTempFile("QRCode", "." + imageType.toString().lowercase(Locale.getDefault())).apply {
                        deleteOnExit()
                        // The matrix is encoded at 700×700 and written straight into the temp
                        // file, using the image type's name as the format string.
                        BitMatrixWriter.writeBitMatrixToFile(
                            encoder.encode(
                                url,
                                BarcodeFormat.QR_CODE,
                                700, 700, hintMap
                            ),
                            imageType.toString(),
                            this,
                            imageConfig
                        )
                    }
                } catch (e: Exception) {
                    // Any failure while creating or writing the file is rethrown as a
                    // QRGenerationException that keeps the cause.
                    throw QRGenerationException(e.message, e)
                }

                // The file is not read here. showQrCode records it for deletion and loads it when
                // the view is measured.
                showQrCode(file)
            }
            // Session-ticket branch. The header shows the event title, the title shows the
            // session, and place and date come from the session data.
            args.dalteDex != null -> args.dalteDex?.let { ticket ->
                with(dialog_ticket_event_image_view) {
                    makeVisible()
                    // 2131165431: placeholder drawable resource
                    Picasso.get().load(ticket.eventDisplayData.image?.thumbnail200Url)
                        .placeholder(2131165431)
                        .error(2131165431)
                        .into(this)
                }

                dialog_ticket_header_text_view.text = ticket.eventDisplayData.title
                dialog_ticket_title_text_view.text = ticket.agendaSessionDisplayData.title
                dialog_ticket_subtitle_text_view.text = ticket.ticketName
                dialog_ticket_ticket_token_text_view.text = ticket.reservationToken
                dialog_ticket_place_text_view.text = ticket.agendaSessionDisplayData.tag?.name
                // The session start is formatted with the device's 12/24-hour setting in the
                // event's time zone.
                dialog_ticket_date_text_view.text = EventDateUtils.formatDateAndTime(
                    ticket.agendaSessionDisplayData.startDate,
                    DateFormat.is24HourFormat(context),
                    ticket.eventDisplayData.timeZone
                )

                // Same scheme and host as the event-ticket URL. The path adds
                // `/component/{sessionPlatformId}/agenda_component/{agendaSessionId}` between the
                // event id and `/reservations`.
                val url = EventParamsBuilder()
                    .scheme("https")
                    .host("eventapp.example")
                    .addPathSegment("app")
                    .addPathSegment(args.dalteDex!!.eventDisplayData.platformId.toString())
                    .addPathSegment("event")
                    .addPathSegment(args.dalteDex!!.eventDisplayData.eventId.toString())
                    .addPathSegment("component")
                    .addPathSegment(args.dalteDex!!.agendaSessionDisplayData.platformId.toString())
                    .addPathSegment("agenda_component")
                    .addPathSegment(args.dalteDex!!.agendaSessionDisplayData.agendaSessionId.toString())
                    .addPathSegment("reservations")
                    .addPathSegment(args.dalteDex!!.id.toString())
                    .addPathSegment(args.dalteDex!!.reservationToken)
                    .build()
                    .toString()

                val hintMap = HashMap<EncodeHintType, Any>()

                val imageType = ImageType.PNG
                val imageConfig = ComponentRequest()
                val encoder = QrBarcodeEncoder()
                // Same temp-file PNG generation as in the event-ticket branch.
                val file = try {
                    File.createTempFile("QRCode", "." + imageType.toString().lowercase(Locale.getDefault())).apply {
                        deleteOnExit()
                        BitMatrixWriter.writeBitMatrixToFile(
                            encoder.encode(
                                url,
                                BarcodeFormat.QR_CODE,
                                700, 700, hintMap
                            ),
                            imageType.toString(),
                            this,
                            imageConfig
                        )
                    }
                } catch (e: Exception) {
                    throw QRGenerationException(e.message, e)
                }

                // Hands the PNG to the same display path the event-ticket branch uses.
                showQrCode(file)
            }
            else -> throw IllegalStateException("Ticket data is null")
        }
    }

    /**
     * Registers a one-shot layout listener. After the next layout pass, which happens once the QR
     * image has been set, the scroll view returns to the top.
     */
    private fun observeScrollViewLayout() {
        with(dialog_ticket_nested_scroll_view) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Removing the listener first ensures the scroll reset runs once and not on
                    // every later layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    scrollTo(0, 0)
                }
            })
        }
    }

    /**
     * Both paths record the file before any loading, so onDestroyView can delete it even if the
     * view goes away before layout happens.
     */
    private fun showQrCode(file: File) {
        qrFile = file
        // The check reads the scroll view's width, but the resize below uses the QR image view's
        // width.
        if (dialog_ticket_nested_scroll_view.width > DEFAULT_STATE) {
            // Resizes to a square of the image view's width. With `onlyScaleDown`, a 700-pixel
            // code shown in a 500-pixel view becomes 500×500, while in a 900-pixel view it stays
            // 700×700. `centerInside` keeps the whole code visible.
            Picasso.get().load(file)
                .resize(dialog_ticket_qr_image_view.width, dialog_ticket_qr_image_view.width)
                .onlyScaleDown()
                .centerInside()
                .into(dialog_ticket_qr_image_view, object : Callback {

                    override fun onSuccess() {
                        // The scale type is switched only after a successful load, so the
                        // placeholder state keeps the layout's scale type.
                        dialog_ticket_qr_image_view.scaleType = ImageView.ScaleType.CENTER_CROP
                        observeScrollViewLayout()
                    }

                    override fun onError(e: Exception) {
                    }
                })
        } else {
            // The QR image is sized from the layout, so wait until the scroll view has been measured
            with(dialog_ticket_nested_scroll_view) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        // Detached before recursing, so showQrCode is called at most once more
                        // from this listener.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // By now the scroll view has been laid out, so the width check normally
                        // passes and the image loads. A zero width would register another one-shot
                        // wait.
                        showQrCode(file)
                    }
                })
            }
        }
    }
}
