package directions

import androidx.navigation.NavDirections
import app.navigation2.ActionGlobalFilterGroupsDialogFragment
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import navigation.ModuleHolder

/** The business-matching person picker's navigation actions. */
object BusinessMatchingChoosePersonFragmentDirections {

    /** To the meeting screen, to set up a meeting of [type] with [person] in [component]. */
    @JvmStatic
    fun actionPelraVanFriendServicesFragmentToPelraVanPickUpTimeFragment(
        component: ComponentDomainModel,
        person: IPerson,
        type: PelraVanMeetingFragmentType,
        navigationOrigin: PelraVanMeetingNavigationOrigin
    ): NavDirections = ModuleHolder.pelraVanMeeting(component, person, type, navigationOrigin)

    /** To the profile of the person [personId]. */
    @JvmStatic
    fun actionPelraVanFriendServicesFragmentToPersonProfileFragment(personId: String): NavDirections =
        ModuleHolder.actionGlobalUserProfileFragment(personId)

    /** To the filter groups dialog with [filterCategories], drawn in [eventColor], for [componentId]. */
    @JvmStatic
    fun actionGlobalFilterGroupsDialogFragment(
        filterCategories: Array<FilterCategory>,
        eventColor: EventColorsDomainModel,
        componentId: Int
    ): NavDirections = ActionGlobalFilterGroupsDialogFragment(filterCategories, eventColor, componentId)
}
