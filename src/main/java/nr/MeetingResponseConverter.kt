package nr

import androidx.fragment.app.FragmentActivity
import app.elroro.PrivaRioDomainModel
import c1.u_2
import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig
import options.OptionsHolder
import kotlin.random.Random

/**
 * util.MeetingResponseConverter's helpers under the names the side menu's destination listener,
 * the photo booth's long click and the Facebook sign-in use.
 */
object MeetingResponseConverter {

    /** listOf(element). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> C(element: T): List<T> = util.MeetingResponseConverter.listOfSingle(element) as List<T>

    /** A random number in range (util.MeetingResponseConverter.nextRandomInt). */
    @JvmStatic
    fun J(random: Random.Default, range: IntRange): Int = util.MeetingResponseConverter.nextRandomInt(random, range)

    /** The app bar set-up of a screen, or null for a screen that keeps the bar as it is. */
    @JvmStatic
    fun getAppBarConfig(destination: u_2): MeetingAppBarConfig? = util.MeetingResponseConverter.appBarConfigFor(destination)

    @JvmStatic
    fun createPrivaRioOptionsPopup(
        host: androidx.fragment.app.FragmentActivity?,
        photo: PrivaRioDomainModel?,
        isOwner: Boolean,
        listener: OptionsHolder?,
        view: android.view.View?
    ): PrivaRioOptionsPopup = util.MeetingResponseConverter.createPrivaRioPopup(host, photo, isOwner, listener, view)
}
