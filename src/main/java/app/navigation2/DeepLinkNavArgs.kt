package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.kongresmeblarstwa.R

/**
 * Follows a notification's link from inside the app: the dashboard (the graph's start screen,
 * which reads a "deep_link" argument the way the launcher hands it an app link) opens with it.
 */
data class DeepLinkNavArgs(val deepLink: String?) : NavDirections {
    override val actionId: Int = R.id.dashboardFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("deep_link", deepLink)
        }
}
