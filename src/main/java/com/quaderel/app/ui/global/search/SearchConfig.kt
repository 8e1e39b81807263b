package com.quaderel.app.ui.global.search

import android.os.Parcel
import android.os.Parcelable
import com.quaderel.app.ui.event.attendees.AttendeesSource
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import java.io.Serializable

/**
 * What the search screen (SearchActivity) searches and which adapter shows the results. Handed to
 * it as the Parcelable extra "EXTRA_SEARCH_CONFIG"; each config carries the request code under
 * which the opening screen waits for the chosen result (onActivityResult). Every config is written
 * to the parcel as a Serializable, so all its values are Serializable.
 */
sealed class SearchConfig(@JvmField val requestCode: Int) : Parcelable, Serializable {

    object DashboardSearchConfig : SearchConfig(420) {
        private fun readResolve(): Any = DashboardSearchConfig
    }

    /** Events of one dashboard list; [typeId] is the list's event type. */
    data class SeeAllEventsSearchConfig(@JvmField val typeId: Int?) : SearchConfig(421)

    /** Events near the user; [userCoordinates] is (latitude, longitude). */
    data class EventsNearYouSearchConfig(@JvmField val userCoordinates: Pair<*, *>) : SearchConfig(422)

    object FriendsSearchConfig : SearchConfig(423) {
        private fun readResolve(): Any = FriendsSearchConfig
    }

    object MyEventsSearchConfig : SearchConfig(424) {
        private fun readResolve(): Any = MyEventsSearchConfig
    }

    /** Exhibitors of a component; [searchTerm] is typed into the search box when the screen opens. */
    data class ExhibitorSearchConfig(
        @JvmField val componentId: Int,
        @JvmField val searchTerm: String? = null,
        @JvmField val listImageShape: String? = null
    ) : SearchConfig(425)

    object GeneralScheduleSearchConfig : SearchConfig(427) {
        private fun readResolve(): Any = GeneralScheduleSearchConfig
    }

    object MyScheduleSearchConfig : SearchConfig(429) {
        private fun readResolve(): Any = MyScheduleSearchConfig
    }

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

    object TicketReservationSearchConfig : SearchConfig(440) {
        private fun readResolve(): Any = TicketReservationSearchConfig
    }

    data class UserCheckInSearchConfig(@JvmField val source: CheckInUserSourceDomainModel) : SearchConfig(441)

    data class PartnersSearchConfig(@JvmField val componentId: Int) : SearchConfig(442)

    /** Attendees of the event who can be invited to a business-matching meeting. */
    data class ComponentAttendeesSearchConfig(
        @JvmField val eventId: Int,
        @JvmField val componentId: Int
    ) : SearchConfig(443)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfig> = object : Parcelable.Creator<SearchConfig> {
            override fun createFromParcel(source: Parcel): SearchConfig = source.readSerializable() as SearchConfig

            override fun newArray(size: Int): Array<SearchConfig?> = arrayOfNulls(size)
        }
    }
}
