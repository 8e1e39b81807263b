/*
 * Builds the navigation action from the QR code screen to the user-groups success dialog, packing
 * its four values into a new Bundle under fixed keys. The navigation controller uses actionId to
 * find the destination and arguments to pass the values, so the keys here must match the ones the
 * dialog reads.
 */
package app.nav.qrcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionQrCodeFragmentToQrCodeUserGroupsSuccessDialog(val qrCodeId: Int, val eventColors: EventColorsDomainModel, val text: String?, val deepLink: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_qrCodeFragment_to_qrCodeUserGroupsSuccessDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("qr_code_id", this.qrCodeId)
            // text and deepLink may be null and are then stored as null entries under their keys.
            result.putString("text", this.text)
            result.putString("deep_link", this.deepLink)
            // The class is checked at run time: Parcelable is tried before Serializable, and if
            // neither fits, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", this.eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", this.eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
