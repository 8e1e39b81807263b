package com.quaderel.app.ui.global.search

import android.os.Parcel
import android.os.Parcelable
import com.quaderel.app.ui.event.attendees.AttendeesSource
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * What the search screen (SearchActivity) searches and which adapter shows the results. Handed to
 * it as the Parcelable extra "EXTRA_SEARCH_CONFIG"; each config carries the request code under
 * which the opening screen waits for the chosen result (onActivityResult). A config is written to
 * the parcel as its kind's name followed by its values.
 */
sealed class SearchConfig(@JvmField val requestCode: Int) : Parcelable {

    /** The config's request code, as the search screen picks its hint by it. */
    val type: Int
        get() = requestCode

    /** The event searches (dashboard, see all, near you, my events) answer the launcher under 419. */
    object DashboardSearchConfig : SearchConfig(419)

    /** Events of one dashboard list; [typeId] is the list's event type. */
    data class SeeAllEventsSearchConfig(@JvmField val typeId: Int?) : SearchConfig(419)

    /** Events near the user; [userCoordinates] is (latitude, longitude). */
    data class EventsNearYouSearchConfig(@JvmField val userCoordinates: Pair<*, *>) : SearchConfig(419)

    object FriendsSearchConfig : SearchConfig(423)

    object MyEventsSearchConfig : SearchConfig(419)

    /** Exhibitors of a component; [searchTerm] is typed into the search box when the screen opens. */
    data class ExhibitorSearchConfig(
        @JvmField val componentId: Int,
        @JvmField val searchTerm: String? = null,
        @JvmField val listImageShape: String? = null
    ) : SearchConfig(425)

    object GeneralScheduleSearchConfig : SearchConfig(427)

    object MyScheduleSearchConfig : SearchConfig(429)

    data class JalveTecSearchConfig(
        @JvmField val componentId: Int,
        @JvmField val eventColors: EventColorsDomainModel
    ) : SearchConfig(431)

    data class SpeakersSearchConfig(@JvmField val componentId: Int) : SearchConfig(435)

    data class VenuesSearchConfig(@JvmField val componentId: Int) : SearchConfig(436)

    /** Resources of a component, or of one folder ([folderId]) when [isFolderSearch]. */
    data class ResourcesSearchConfig(
        @JvmField val componentId: Int,
        @JvmField val folderId: Int,
        @JvmField val isFolderSearch: Boolean
    ) : SearchConfig(437)

    data class AttendeesSearchConfig(@JvmField val attendeesSource: AttendeesSource) : SearchConfig(438) {
        @JvmField
        val source: AttendeesSource = attendeesSource
    }

    data class InteractiveMapSearchConfig(@JvmField val componentId: Int) : SearchConfig(439)

    object TicketReservationSearchConfig : SearchConfig(440)

    data class UserCheckInSearchConfig(@JvmField val source: CheckInUserSourceDomainModel) : SearchConfig(441)

    data class PartnersSearchConfig(@JvmField val componentId: Int) : SearchConfig(442)

    /** Attendees of the event who can be invited to a business-matching meeting. */
    data class ComponentAttendeesSearchConfig(
        @JvmField val eventId: Int,
        @JvmField val componentId: Int
    ) : SearchConfig(443)

    override fun describeContents(): Int = 0

    /** The config's values in constructor order. */
    private fun values(): List<Any?> = when (this) {
        is SeeAllEventsSearchConfig -> listOf(typeId)
        is EventsNearYouSearchConfig -> listOf(userCoordinates)
        is ExhibitorSearchConfig -> listOf(componentId, searchTerm, listImageShape)
        is JalveTecSearchConfig -> listOf(componentId, eventColors)
        is SpeakersSearchConfig -> listOf(componentId)
        is VenuesSearchConfig -> listOf(componentId)
        is ResourcesSearchConfig -> listOf(componentId, folderId, isFolderSearch)
        is AttendeesSearchConfig -> listOf(attendeesSource)
        is InteractiveMapSearchConfig -> listOf(componentId)
        is UserCheckInSearchConfig -> listOf(source)
        is PartnersSearchConfig -> listOf(componentId)
        is ComponentAttendeesSearchConfig -> listOf(eventId, componentId)
        else -> emptyList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.simpleName)
        dest.writeList(values())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfig> = object : Parcelable.Creator<SearchConfig> {
            override fun createFromParcel(source: Parcel): SearchConfig {
                val kind = source.readString()
                val v = ArrayList<Any?>()
                source.readList(v, SearchConfig::class.java.classLoader)
                return when (kind) {
                    "DashboardSearchConfig" -> DashboardSearchConfig
                    "SeeAllEventsSearchConfig" -> SeeAllEventsSearchConfig(v[0] as Int?)
                    "EventsNearYouSearchConfig" -> EventsNearYouSearchConfig(v[0] as Pair<*, *>)
                    "FriendsSearchConfig" -> FriendsSearchConfig
                    "MyEventsSearchConfig" -> MyEventsSearchConfig
                    "ExhibitorSearchConfig" -> ExhibitorSearchConfig(v[0] as Int, v[1] as String?, v[2] as String?)
                    "GeneralScheduleSearchConfig" -> GeneralScheduleSearchConfig
                    "MyScheduleSearchConfig" -> MyScheduleSearchConfig
                    "JalveTecSearchConfig" -> JalveTecSearchConfig(v[0] as Int, v[1] as EventColorsDomainModel)
                    "SpeakersSearchConfig" -> SpeakersSearchConfig(v[0] as Int)
                    "VenuesSearchConfig" -> VenuesSearchConfig(v[0] as Int)
                    "ResourcesSearchConfig" -> ResourcesSearchConfig(v[0] as Int, v[1] as Int, v[2] as Boolean)
                    "AttendeesSearchConfig" -> AttendeesSearchConfig(v[0] as AttendeesSource)
                    "InteractiveMapSearchConfig" -> InteractiveMapSearchConfig(v[0] as Int)
                    "TicketReservationSearchConfig" -> TicketReservationSearchConfig
                    "UserCheckInSearchConfig" -> UserCheckInSearchConfig(v[0] as CheckInUserSourceDomainModel)
                    "PartnersSearchConfig" -> PartnersSearchConfig(v[0] as Int)
                    "ComponentAttendeesSearchConfig" -> ComponentAttendeesSearchConfig(v[0] as Int, v[1] as Int)
                    else -> throw IllegalArgumentException("Unknown search config: $kind")
                }
            }

            override fun newArray(size: Int): Array<SearchConfig?> = arrayOfNulls(size)
        }
    }
}
