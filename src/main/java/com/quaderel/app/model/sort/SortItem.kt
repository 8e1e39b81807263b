/*
 * A sort option with an id, a name and a checked flag that can be passed in a Parcel.
 * writeToParcel writes the id, the name and the flag as 1 or 0, and CREATOR reads them back in
 * that order.
 */
package com.quaderel.app.model.sort

import android.os.Parcel
import android.os.Parcelable

data class SortItem(
    val id: Int,
    val name: String,
    val isChecked: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortItem> = object : Parcelable.Creator<SortItem> {
            override fun createFromParcel(parcel: Parcel) = SortItem(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                isChecked = parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<SortItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isChecked) 1 else 0)
    }
}
