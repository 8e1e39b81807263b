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

    /** To the profile of user [userId], with the notification's [deeplink] when one opened it (a video call link starts the call there). */
    @JvmStatic
    @JvmOverloads
    fun openUserProfile(userId: String, deeplink: String? = null): NavDirections = UserProfileNavArgs(userId, deeplink, false)

    /** To the profile of user [userId] (not as an exhibitor's contact, no deep link). */
    @JvmStatic
    fun actionGlobalUserProfileFragment(userId: String): NavDirections = UserProfileNavArgs(userId, null, false)

    /** The same direction, under the name the post editor calls. */
    @JvmStatic
    fun userProfileDirections(userId: String): NavDirections = actionGlobalUserProfileFragment(userId)

    /** To the dialog that shows [qrCode] (QrCodeDialogFragmentArgs' keys). */
    @JvmStatic
    fun toQrCode(
        qrCode: String,
        title: String?,
        description: String?,
        scanButtonVisible: Boolean,
        descriptionVisible: Boolean
    ): NavDirections = directions.QrCodeDirections(qrCode, title, description, scanButtonVisible, descriptionVisible)

    /** To the conversation [threadId] named [threadName] ([threadId] -1 with [recipientId]: a new one). */
    @JvmStatic
    fun toInboxThread(threadId: Int, threadName: String, recipientId: String?): NavDirections =
        inboxThread(threadId, threadName, recipientId)

    /** To the attendee list of event [eventId], titled [title], filtered by the user tag [tagId] (-1: none). */
    @JvmStatic
    fun toAttendees(eventId: Int, title: String? = null, tagId: Int = -1): NavDirections =
        directions.attendeesDirections(eventId, title = title, userTagIdToFilter = tagId)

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

    /**
     * To the ticket dialog of [currentUser]'s ticket: an agenda session's ([dalteDex]) or the
     * event's ([eventTicket]), in the colours of the open [event].
     */
    @JvmStatic
    fun navigateToTicketReservationScreen(
        currentUser: com.quaderel.domain.user.UserDomainModel,
        event: com.quaderel.domain.event.model.EventWithComponentsDomainModel?,
        dalteDex: com.quaderel.domain.tickets.model.DalteDexReservationDomainModel? = null,
        eventTicket: com.quaderel.domain.tickets.model.EventTicketReservationDomainModel? = null
    ): NavDirections = app.navigation2.ActionGlobalTicketDialogFragment(currentUser, event?.event?.uiColors, dalteDex, eventTicket)
}
