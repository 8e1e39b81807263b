/*
 * Turns each QrReaderUIModel result into one layout of the shared check-in user frame on the bound
 * QrReaderActivity. Each success branch binds the user into the person view, sets the state icon
 * and message colours, shows or hides the cancel and print-badge buttons together with their click
 * listeners, fills or hides the ticket name and add-on list, and then reveals the frame. Every
 * branch writes into the same cached views, so anything a branch does not set keeps whatever the
 * previous result left there. Only some branches call startScannerIfIdle. Two non-success models
 * produce error displays instead of touching the frame.
 */
package com.quaderel.app.ui.qrreader

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ui.addon.EventAddonAdapter

import app.click.DispatchClickListener

import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.UntouchableRecyclerView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.kongresmeblarstwa.R
import com.quaderel.kongresmeblarstwa.R.id as ViewIds

import kotlin.jvm.internal.FunctionReferenceImpl

import app.qrreader.CheckInDalteDexSuccess
import app.qrreader.CheckInEventTicketSuccess
import app.qrreader.CheckInSuccessWithoutUser
import app.qrreader.CheckOutUserSuccess
import app.qrreader.EventTicketReservationPrinted
import app.qrreader.EventTicketReservationPrinterNotFound
import app.qrreader.QrReaderActivityClickListener
import app.qrreader.QrReaderTicketClickListener
import app.qrreader.QrReaderUIModel
import app.qrreader.ScanFailed
import app.qrreader.ScanIdle

import util.ViewUtils

/** Renders the outcome of an admin check-in scan in the check-in user frame. */
internal class CheckInResultCallback(activity: QrReaderActivity) :
    FunctionReferenceImpl(1, activity, QrReaderActivity::class.java,
        "handleCheckInResult",
        "handleCheckInResult(Lcom/quaderel/app/ui/qrreader/QrReaderUIModel;)V",
        0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This is a nullable cast, so a null model matches no branch and the method simply returns
        // Unit.
        val uiModel = p1 as QrReaderUIModel?
        val `$receiver` = this.receiver as QrReaderActivity
        // A check-in that came back without a user is reported through showGamificationError with
        // the invalid QR code text, and the frame is left unchanged.
        if (uiModel is CheckInSuccessWithoutUser) {
            val title = `$receiver`.getString(R.string.qr_code_invalid)
            `$receiver`.showGamificationError(title)
        } else if (uiModel is CheckInDalteDexSuccess) {
            val user = uiModel.user
            val personView = `$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView
            personView.bindPerson(user, false, false)
            val stateIconImageView = `$receiver`.findCachedViewById(ViewIds.check_in_user_state_icon_image_view) as ImageView
            stateIconImageView.setImageResource(R.drawable.icon_accept)
            // The accept icon is tinted with the same green that the message background uses
            // below. This green is the success styling repeated in every check-in branch.
            stateIconImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(stateIconImageView.context, R.color.snackbar_green_background_color)))
            val cancelButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_cancel_button) as MaterialButton
            ViewUtils.show(cancelButton)
            // The listener is replaced on every result, so it never holds a user from an earlier
            // scan.
            cancelButton.setOnClickListener(DispatchClickListener(9, `$receiver`, user))
            val printBadgeButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_print_badge_button) as MaterialButton
            ViewUtils.hide(printBadgeButton)
            // The listener is cleared as well as the button being hidden, so the button no longer
            // holds a previous result's data.
            printBadgeButton.setOnClickListener(null)
            val messageTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_message_text_view) as TextView
            messageTextView.setText(`$receiver`.getString(R.string.admin_check_in_success_message))
            messageTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(messageTextView.context, R.color.snackbar_green_background_color)))
            val addOnRecyclerView = `$receiver`.findCachedViewById(ViewIds.check_in_user_adddons_list) as UntouchableRecyclerView
            ViewUtils.hide(addOnRecyclerView)
            val addOnTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_addons_title) as TextView
            ViewUtils.hide(addOnTextView)
            val ticketNameTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_ticket_name) as TextView
            ViewUtils.hide(ticketNameTextView)
            // In this branch the scanner restart is requested before the frame is shown.
            `$receiver`.startScannerIfIdle()
            `$receiver`.showCheckInUserFrame()
        } else if (uiModel is CheckInEventTicketSuccess) {
            val personView = `$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView
            val user = uiModel.data.user
            personView.bindPerson(user, false, false)
            val data = uiModel.data
            val tagsList = data.user.userGroupTags
            // An empty tag list is treated like null. For example, a user whose userGroupTags is
            // [] gets hideTagsContainer instead of addTags(0, []).
            val tags = if (tagsList != null && tagsList.isNotEmpty()) tagsList else null
            // The person view is looked up again for the tag update; it is the same cached view
            // that was bound just above.
            if (tags != null) {
                (`$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView).addTags(tags.size, tags)
            } else {
                (`$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView).hideTagsContainer()
            }
            val stateIconImageView = `$receiver`.findCachedViewById(ViewIds.check_in_user_state_icon_image_view) as ImageView
            stateIconImageView.setImageResource(R.drawable.icon_accept)
            stateIconImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(stateIconImageView.context, R.color.snackbar_green_background_color)))
            val cancelButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_cancel_button) as MaterialButton
            ViewUtils.show(cancelButton)
            // This listener class is built with 0 here and with 1 for the print button below, and
            // both instances hold this same model.
            cancelButton.setOnClickListener(QrReaderActivityClickListener(`$receiver`, uiModel, 0))
            val printBadgeButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_print_badge_button) as MaterialButton
            // This flag decides two things: the print button's visibility and listener, and
            // whether startScannerIfIdle is called at the end of the branch.
            val showPrintButton = uiModel.showPrintButton
            if (showPrintButton) {
                ViewUtils.show(printBadgeButton)
                printBadgeButton.setOnClickListener(QrReaderActivityClickListener(`$receiver`, uiModel, 1))
            } else {
                ViewUtils.hide(printBadgeButton)
                // When the print button is hidden, its listener is cleared too, so no handler from
                // an earlier result remains attached.
                printBadgeButton.setOnClickListener(null)
            }
            val messageTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_message_text_view) as TextView
            messageTextView.setText(`$receiver`.getString(R.string.admin_check_in_success_message))
            messageTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(messageTextView.context, R.color.snackbar_green_background_color)))
            val ticketNameTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_ticket_name) as TextView
            ViewUtils.show(ticketNameTextView)
            val eventTicketReservation = data.eventTicketReservation
            // The ticket name comes from the reservation inside data, not from the model itself.
            ticketNameTextView.setText(eventTicketReservation.ticketName)
            val addOnRecyclerView: RecyclerView = `$receiver`.findCachedViewById(ViewIds.check_in_user_adddons_list) as UntouchableRecyclerView
            ViewUtils.show(addOnRecyclerView)
            // A new adapter is created for each result and replaces the previous scan's adapter on
            // the shared RecyclerView.
            val eventAddonAdapter = EventAddonAdapter()
            // The reservation's addons fill the list, and the list is made visible just above
            // regardless of how many items it contains.
            eventAddonAdapter.setItems(eventTicketReservation.addons)
            addOnRecyclerView.setAdapter(eventAddonAdapter)
            val addOnTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_addons_title) as TextView
            ViewUtils.show(addOnTextView)
            // Unlike the other branches, the frame is shown before the scanner check.
            `$receiver`.showCheckInUserFrame()
            // The scanner is restarted only when no print button is offered. For example,
            // showPrintButton = true skips startScannerIfIdle entirely.
            if (!showPrintButton) {
                `$receiver`.startScannerIfIdle()
            }
        } else if (uiModel is EventTicketReservationPrinted) {
            val data = uiModel.data
            val personView = `$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView
            personView.bindPerson(data.user, false, false)
            val tagsList = data.user.userGroupTags
            val tags = if (tagsList != null && tagsList.isNotEmpty()) tagsList else null
            if (tags != null) {
                (`$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView).addTags(tags.size, tags)
            } else {
                (`$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView).hideTagsContainer()
            }
            val stateIconImageView = `$receiver`.findCachedViewById(ViewIds.check_in_user_state_icon_image_view) as ImageView
            stateIconImageView.setImageResource(R.drawable.icon_accept)
            stateIconImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(stateIconImageView.context, R.color.snackbar_green_background_color)))
            val cancelButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_cancel_button) as MaterialButton
            ViewUtils.show(cancelButton)
            // This listener takes the data payload instead of the whole model. It is built with 0
            // here, and with 1 and 2 in the printer-not-found branch.
            cancelButton.setOnClickListener(QrReaderTicketClickListener(`$receiver`, data, 0))
            val printBadgeButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_print_badge_button) as MaterialButton
            ViewUtils.hide(printBadgeButton)
            printBadgeButton.setOnClickListener(null)
            val messageTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_message_text_view) as TextView
            messageTextView.setText(`$receiver`.getString(R.string.admin_check_in_success_message))
            messageTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(messageTextView.context, R.color.snackbar_green_background_color)))
            val ticketNameTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_ticket_name) as TextView
            ViewUtils.show(ticketNameTextView)
            val eventTicketReservation = data.eventTicketReservation
            ticketNameTextView.setText(eventTicketReservation.ticketName)
            val addOnRecyclerView: RecyclerView = `$receiver`.findCachedViewById(ViewIds.check_in_user_adddons_list) as UntouchableRecyclerView
            ViewUtils.show(addOnRecyclerView)
            val eventAddonAdapter = EventAddonAdapter()
            eventAddonAdapter.setItems(eventTicketReservation.addons)
            addOnRecyclerView.setAdapter(eventAddonAdapter)
            val addOnTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_addons_title) as TextView
            ViewUtils.show(addOnTextView)
            // The scanner restart comes before the frame is shown, the same order as the DalteDex
            // and check-out branches.
            `$receiver`.startScannerIfIdle()
            `$receiver`.showCheckInUserFrame()
        } else if (uiModel is EventTicketReservationPrinterNotFound) {
            val data = uiModel.data
            val personView = `$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView
            // Tags are neither added nor hidden here, so the tag container keeps whatever state an
            // earlier result left.
            personView.bindPerson(data.user, false, false)
            val stateIconImageView = `$receiver`.findCachedViewById(ViewIds.check_in_user_state_icon_image_view) as ImageView
            stateIconImageView.setImageResource(R.drawable.icon_accept)
            stateIconImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(stateIconImageView.context, R.color.snackbar_green_background_color)))
            val cancelButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_cancel_button) as MaterialButton
            ViewUtils.show(cancelButton)
            // Cancel uses the listener built with 1 here, while the printed branch uses 0.
            cancelButton.setOnClickListener(QrReaderTicketClickListener(`$receiver`, data, 1))
            val printBadgeButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_print_badge_button) as MaterialButton
            ViewUtils.show(printBadgeButton)
            printBadgeButton.setOnClickListener(QrReaderTicketClickListener(`$receiver`, data, 2))
            val messageTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_message_text_view) as TextView
            // Only this branch calls show on the message view; the other branches set its text and
            // tint without changing its visibility.
            ViewUtils.show(messageTextView)
            messageTextView.setText(`$receiver`.getString(R.string.printer_checked_in_with_printer_error))
            messageTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(messageTextView.context, R.color.marigold)))
            val ticketNameTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_ticket_name) as TextView
            ViewUtils.show(ticketNameTextView)
            val eventTicketReservation = data.eventTicketReservation
            ticketNameTextView.setText(eventTicketReservation.ticketName)
            val addOnRecyclerView: RecyclerView = `$receiver`.findCachedViewById(ViewIds.check_in_user_adddons_list) as UntouchableRecyclerView
            ViewUtils.show(addOnRecyclerView)
            val eventAddonAdapter = EventAddonAdapter()
            eventAddonAdapter.setItems(eventTicketReservation.addons)
            addOnRecyclerView.setAdapter(eventAddonAdapter)
            val addOnTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_addons_title) as TextView
            ViewUtils.show(addOnTextView)
            // This branch never calls startScannerIfIdle.
            `$receiver`.showCheckInUserFrame()
        } else if (uiModel is CheckOutUserSuccess) {
            val user = uiModel.user
            val personView = `$receiver`.findCachedViewById(ViewIds.check_in_user_person_view) as PersonView
            personView.bindPerson(user, false, false)
            val stateIconImageView = `$receiver`.findCachedViewById(ViewIds.check_in_user_state_icon_image_view) as ImageView
            stateIconImageView.setImageResource(R.drawable.icon_add_2)
            stateIconImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(stateIconImageView.context, R.color.snackbar_grey_background_color)))
            val cancelButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_cancel_button) as MaterialButton
            ViewUtils.hide(cancelButton)
            cancelButton.setOnClickListener(null)
            val printBadgeButton = `$receiver`.findCachedViewById(ViewIds.check_in_user_print_badge_button) as MaterialButton
            ViewUtils.hide(printBadgeButton)
            printBadgeButton.setOnClickListener(null)
            val messageTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_message_text_view) as TextView
            messageTextView.setText(`$receiver`.getString(R.string.admin_check_out_success_message))
            messageTextView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(messageTextView.context, R.color.snackbar_green_background_color)))
            val addOnRecyclerView = `$receiver`.findCachedViewById(ViewIds.check_in_user_adddons_list) as UntouchableRecyclerView
            ViewUtils.hide(addOnRecyclerView)
            val addOnTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_addons_title) as TextView
            ViewUtils.hide(addOnTextView)
            val ticketNameTextView = `$receiver`.findCachedViewById(ViewIds.check_in_user_ticket_name) as TextView
            // All ticket-related views are hidden, because a check-out result carries only a user.
            ViewUtils.hide(ticketNameTextView)
            `$receiver`.startScannerIfIdle()
            `$receiver`.showCheckInUserFrame()
        } else if (uiModel is ScanIdle) {
            // ScanIdle shows the printing-disabled text, and ScanFailed below shows the
            // printer-not-found text.
            val title = `$receiver`.getString(R.string.printer_printing_disabled)
            `$receiver`.showErrorDialog(title)
        } else if (uiModel is ScanFailed) {
            val title = `$receiver`.getString(R.string.printer_not_found)
            `$receiver`.showErrorDialog(title)
        }
        // Unit satisfies the Function1 return type. A model that matches none of the branches
        // reaches this line with no visible effect.
        return Unit
    }
}
