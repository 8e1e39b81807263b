/*
 * Gives the coupons screen one direction, to the QR code dialog; the code, the two texts and the
 * two visibility flags are packed into a new Bundle each time arguments is read.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** Directions from the user's coupons screen. */
object UserEventCouponsFragmentDirections {

    /** To the QR code dialog showing [qrCode] (QrCodeDialogFragmentArgs' keys). */
    @JvmStatic
    fun actionUserMelroVioFragmentToQRCodeModal(
        qrCode: String?,
        title: String?,
        description: String?,
        scanButtonVisible: Boolean,
        descriptionVisible: Boolean
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.qrCodeDialog
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null qrCode, title or description is stored under its key as a null string
                // rather than left out.
                putString("qr_code", qrCode)
                putString("title", title)
                putString("description", description)
                putBoolean("scan_button_visible", scanButtonVisible)
                putBoolean("description_visible", descriptionVisible)
            }
    }
}
