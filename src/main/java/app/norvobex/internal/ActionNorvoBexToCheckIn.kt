/*
 * Wraps the check-in source model as the single argument for the move from the NorvoBex screen to
 * the check-in screen; arguments writes it under the key source each time it is read.
 */
package app.norvobex.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionNorvoBexToCheckIn(
    val source: CheckInUserSourceDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_norvoBexFragment_to_checkInFragment

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() = Bundle().apply {
            // If CheckInUserSourceDomainModel implements neither Parcelable nor Serializable,
            // every read of arguments throws, while construction still succeeds.
            if (Parcelable::class.java.isAssignableFrom(CheckInUserSourceDomainModel::class.java)) {
                putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CheckInUserSourceDomainModel::class.java)) {
                putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(CheckInUserSourceDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * The source value is printed through its own toString, so the output depends on that model.
     */
    override fun toString(): String =
        "ActionNorvoBexFragmentToCheckInFragment(source=$source)"
}
