package navigation

import androidx.navigation.NavDirections
import com.quaderel.app.firebase.analytics.ViewTag
import app.navigation2.UserProfileNavArgs

/**
 * The side menu's helpers: the analytics view tag a component type's screen reports under (also
 * the screen a sign-in is asked for), and the direction to a user's profile.
 */
object ModuleHolder {

    @JvmStatic
    fun viewTagFor(type: String): ViewTag = when (type) {
        "AgendaComponent" -> ViewTag.AgendaViewTag
        "AttendeesComponent" -> ViewTag.EventAttendeesViewTag
        "SpeakerComponent" -> ViewTag.SpeakersViewTag
        "PartnerComponent" -> ViewTag.PartnersViewTag
        "ExhibitorComponent" -> ViewTag.BravanoViewTag
        "InteractiveMapComponent" -> ViewTag.InteractiveMapViewTag
        "VenueComponent" -> ViewTag.VenuesViewTag
        "AudioVisualComponent" -> ViewTag.JalveTecViewTag
        "PrivaRioComponent" -> ViewTag.PrivaRioViewTag
        "SurveyQuizComponent" -> ViewTag.SurveyQuizzesViewTag
        "NewsSocialMediaComponent" -> ViewTag.SocialMediaViewTag
        "WwwResourcesComponent" -> ViewTag.ResourcesViewTag
        "EventInfoComponent" -> ViewTag.EventInfoViewTag
        "HelpDeskComponent" -> ViewTag.HelpDeskViewTag
        "BralaVoComponent" -> ViewTag.BralaVoViewTag
        "PelraVanComponent" -> ViewTag.PelraVanViewTag
        "TreasureHuntComponent" -> ViewTag.TreasureHuntViewTag
        "GamificationComponent" -> ViewTag.GamificationViewTag
        "QrCodeComponent" -> ViewTag.QrCodeViewTag
        "TaxiComponent" -> ViewTag.TaxiViewTag
        "BookingComponent" -> ViewTag.BookingViewTag
        "ModeratorComponent" -> ViewTag.ModeratorViewTag
        "AdminComponent" -> ViewTag.AdminViewTag
        "FormComponent" -> ViewTag.FormsViewTag
        else -> ViewTag.SideMenuViewTag
    }

    /** To the profile of user [userId] (not as an exhibitor's contact, no deep link). */
    @JvmStatic
    fun actionGlobalUserProfileFragment(userId: String): NavDirections = UserProfileNavArgs(userId, null, false)
}
