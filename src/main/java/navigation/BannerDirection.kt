package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/** Opens the banner screen of an event (its sponsor banner, full screen). */
data class BannerDirection(val eventId: Int) : NavDirections {
    override val actionId: Int = R.id.action_global_bannerActivity

    override val arguments: Bundle
        get() = Bundle().apply { putInt("event_id", eventId) }
}
