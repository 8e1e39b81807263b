/*
 * Holds the settings for an event list screen (title, list type, optional list id, optional
 * coordinate pair) and flattens them into a Parcel so they can travel between screens.
 */
package com.quaderel.app.ui.global.dashboard.seeall

import android.os.Parcel
import android.os.Parcelable
import com.quaderel.app.ui.widget.eventlist.EventListType

data class SeeAllEventsConfig(val title: String,
                              val eventListType: EventListType,
                              val eventListId: Int? = null,
                              val userCoordinates: Pair<*, *>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeeAllEventsConfig> =
            object : Parcelable.Creator<SeeAllEventsConfig> {
                // Reads the fields back in writeToParcel's order (app.parcel.ParcelableCreator's case 22).
                override fun createFromParcel(parcel: Parcel) = SeeAllEventsConfig(parcel.readString()!!,
                    EventListType.valueOf(parcel.readString()!!), if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readSerializable() as Pair<*, *>?)

                override fun newArray(size: Int): Array<SeeAllEventsConfig?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the title, the enum's name, the flagged id, then the pair; CREATOR reads them in this
     * same order, so reordering either side corrupts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(eventListType.name)
        // A leading 0/1 marks whether the id is present
        if (eventListId == null) {
            // For example, id 7 is written as 1 then 7, while null is written as a single 0, which
            // the reader turns back into null.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventListId)
        }
        out.writeSerializable(userCoordinates)
    }
}
