package popups

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.elroro.PrivaRioDomainModel
import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup
import ed.PrivaRioOptionsCallback

/** Makes the photo booth's options popup (PrivaRioOptionsPopup) for one photo, as the photo screen asks for it. */
object PhotoOptionsPopupFactory {

    /** The popup over [view] for [photo]; [isOwner] tells whether the signed-in user took it (they may delete it). */
    @JvmStatic
    fun create(
        activity: FragmentActivity?,
        photo: PrivaRioDomainModel?,
        isOwner: Boolean,
        callback: PrivaRioOptionsCallback?,
        view: View?
    ): PrivaRioOptionsPopup = PrivaRioOptionsPopup(activity, photo, isOwner, callback, view)
}
