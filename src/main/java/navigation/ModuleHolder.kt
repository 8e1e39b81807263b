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

    /** To the business-matching meeting screen of [component] with [person], in [type] mode, opened from [navigationOrigin] (MeetingFragmentArgs' keys). */
    @JvmStatic
    fun pelraVanMeeting(
        component: com.quaderel.domain.component.model.ComponentDomainModel,
        person: com.quaderel.domain.common.IPerson,
        type: com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType,
        navigationOrigin: com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
    ): NavDirections = object : NavDirections {
        override val actionId: Int = com.quaderel.kongresmeblarstwa.R.id.action_global_pelraVanMeetingFragment
        override val arguments: android.os.Bundle
            get() = android.os.Bundle().apply {
                putSerializable("component", component)
                putSerializable("person", person)
                putSerializable("type", type)
                putSerializable("navigation_origin", navigationOrigin)
            }
    }

    /** To the filter dialog with [filterItems], drawn in [eventColors]; [componentTag] tells which list asked. */
    @JvmStatic
    fun filters(
        filterItems: Array<com.quaderel.app.model.filter.FilterItem>,
        eventColors: com.quaderel.domain.event.model.EventColorsDomainModel,
        componentId: Int = -1,
        componentTag: String? = null
    ): NavDirections = app.navigation2.FilterDialogNavArgs(filterItems, eventColors, componentId, componentTag)

    /** The filter dialog for a component's screen (the venues map). */
    @JvmStatic
    fun filterPopupDirections(
        filterItems: Array<com.quaderel.app.model.filter.FilterItem>,
        eventColors: com.quaderel.domain.event.model.EventColorsDomainModel,
        componentId: Int
    ): NavDirections = filters(filterItems, eventColors, componentId)

    /** To the conversation [threadId] named [threadName] ([threadId] -1 with [recipientId]: a new one). */
    @JvmStatic
    fun inboxThread(threadId: Int, threadName: String, recipientId: String?): NavDirections =
        app.navigation2.InboxThreadNavArgs(threadId, threadName, recipientId)
}
