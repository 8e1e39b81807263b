/*
 * Shows the permanent offline snackbar when the flag is false and dismisses it when the flag is
 * true.
 */
package com.quaderel.app.ui.qrreader

import com.quaderel.app.extension.dismissPermanentOfflineSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbar

class ConnectionStatusHandler(private val receiver: QrReaderActivity) : (Boolean?) -> Unit {

    override fun invoke(connected: Boolean?) {
        // A null status leaves the snackbar as it is.
        if (connected == null) {
            return
        }

        if (connected) {
            receiver.dismissPermanentOfflineSnackbar()
        } else {
            receiver.showPermanentOfflineSnackbar()
        }
    }

}
