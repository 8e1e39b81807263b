/*
 * Handles a click in the QR reader by stopping the scanner and then handing the scanned ticket's
 * user or reservation to the activity's view model, depending on the action code fixed at
 * construction.
 */
package app.qrreader

import android.view.View
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel

class QrReaderActivityClickListener(
    private val activity: QrReaderActivity,
    private val uiModel: CheckInEventTicketSuccess,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 checks the user in; any other action prints the ticket
        when (action) {
            0 -> {
                activity.stopScanner()
                // The check-in source is read from the activity's launch extras under
                // extra_check_in_source. Missing extras, or a missing or differently typed value,
                // throw here.
                activity.viewModel.checkInUser(
                    uiModel.ticketWithUser.user,
                    activity.intent.extras!!.getSerializable("extra_check_in_source") as CheckInUserSourceDomainModel
                )
            }
            else -> {
                activity.stopScanner()
                activity.viewModel.printUserTicket(uiModel.ticketWithUser)
            }
        }
    }
}
