package admin.panel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

/** The admin panel's way to the event check-in list, for the attendees of [source]. */
data class CheckInAction(
    val source: CheckInUserSourceDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_adminPanelFragment_to_checkInFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("source", source as Serializable) }
}
