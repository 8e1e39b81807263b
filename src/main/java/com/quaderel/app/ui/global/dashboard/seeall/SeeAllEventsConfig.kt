package com.quaderel.app.ui.global.dashboard.seeall

import android.os.Parcel
import android.os.Parcelable
import com.quaderel.app.ui.widget.eventlist.EventListType
import app.parcel.ParcelableCreator

data class SeeAllEventsConfig(val title: String,
                              val eventListType: EventListType,
                              val eventListId: Int? = null,
                              val userCoordinates: Pair<*, *>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeeAllEventsConfig> =
            ParcelableCreator<SeeAllEventsConfig>(22)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that the creator must read back in the same order.
     * Adding, removing or reordering a field breaks unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The enum is stored by name, so renaming a constant stops saved parcels from restoring.
        out.writeString(eventListType.name)
        // A leading 0/1 marks whether the id is present
        if (eventListId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventListId)
        }
        // The pair is written as a Serializable, so both of its values must be serializable. A
        // null pair is allowed.
        out.writeSerializable(userCoordinates)
    }
}
