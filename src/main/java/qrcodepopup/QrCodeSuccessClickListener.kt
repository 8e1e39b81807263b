package qrcodepopup

import android.content.Intent
import android.net.Uri
import android.view.View
import calremex.QrCodeUserGroupsSuccessDialogArgs
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog
import com.quaderel.app.ui.main.UrlUtils

/**
 * The QR success popup's buttons: action 0 (done) closes the popup; action 1 closes it and opens
 * the popup's deep link as the app's own link (it comes back to the launcher through its link filter).
 */
class QrCodeSuccessClickListener(
    private val dialog: QrCodeUserGroupsSuccessDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action != 1) {
            dialog.dismissWithAnimation()
        } else {
            val deepLink = QrCodeUserGroupsSuccessDialogArgs.fromBundle(dialog.requireArguments()).deepLink
                ?: return
            // Closed at once: the fade's end pops back to the QR code screen, which the launcher's
            // navigation to the link has left by then.
            dialog.dismiss()
            // The argument is the link's target ("1/component/13"): the launcher takes it as the app's own link.
            val appLink = UrlUtils.baseUrlBuilder().addPathSegments(deepLink).build().toString()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
                .setPackage(view.context.packageName)
            view.context.startActivity(intent)
        }
    }
}
