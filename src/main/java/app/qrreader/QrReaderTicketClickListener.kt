/*
 * Stops the QR scanner on click and forwards a scanned ticket reservation to the activity's view
 * model. It either checks the reservation's user in or prints the ticket, depending on the action
 * code set when the listener is built.
 */
package app.qrreader

import android.view.View
import app.checkin.model.UserEventTicketReservation
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel

class QrReaderTicketClickListener(
    private val activity: QrReaderActivity,
    private val ticketWithUser: UserEventTicketReservation,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Actions 0 and 1 check the user in; any other action prints the ticket
        when (action) {
            0 -> {
                activity.stopScanner()
                // The check-in source comes from the activity's launch extras, and the `!!` and
                // cast throw if the extras or a value of that type are missing.
                activity.viewModel.checkInUser(
                    ticketWithUser.user,
                    activity.intent.extras!!.getSerializable("extra_check_in_source") as CheckInUserSourceDomainModel
                )
            }
            // Action 1 runs the same steps as action 0.
            1 -> {
                activity.stopScanner()
                activity.viewModel.checkInUser(
                    ticketWithUser.user,
                    activity.intent.extras!!.getSerializable("extra_check_in_source") as CheckInUserSourceDomainModel
                )
            }
            else -> {
                activity.stopScanner()
                // Printing receives the whole reservation, while check-in receives only its user.
                activity.viewModel.printUserTicket(ticketWithUser)
            }
        }
    }
}
