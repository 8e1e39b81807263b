package com.quaderel.app.model.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is id, name, color, isChecked as 1/0, order; createFromParcel reads in the same
 * order.
 */
data class FilterItem(
    val id: String,
    val name: String,
    val color: String,
    var isChecked: Boolean = true,
    val order: Int = 0
) : Parcelable {
    /**
     * A filter by its [hexColor]; one with [immutablePosition] sorts ahead of the others (my
     * schedule's business-matching and booking filters stay first).
     */
    constructor(id: String, name: String, hexColor: String, immutablePosition: Boolean = false) :
        this(id, name, hexColor, true, if (immutablePosition) -1 else 0)

    /** The same with the defaults that [defaults] marks (8: isChecked, 16: order), as compiled callers pass them. */
    constructor(id: String, name: String, color: String, isChecked: Boolean, order: Int, defaults: Int) :
        this(id, name, color, if (defaults and 8 != 0) true else isChecked, if (defaults and 16 != 0) 0 else order)


    /** [isChecked] under the name the venues map's list step sets. */
    var checked: Boolean
        @JvmName("getCheckedState") get() = isChecked
        @JvmName("setCheckedState") set(value) {
            isChecked = value
        }

    /** A copy with [checked] as its checked state (the venues map unchecks copies for the popup). */
    fun copy(checked: Boolean): FilterItem = copy(isChecked = checked)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = object : Parcelable.Creator<FilterItem> {
            override fun createFromParcel(parcel: Parcel) = FilterItem(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                color = parcel.readString()!!,
                isChecked = parcel.readInt() == 1,
                order = parcel.readInt()
            )

            override fun newArray(size: Int): Array<FilterItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(color)
            writeInt(if (isChecked) 1 else 0)
            writeInt(order)
        }
    }
}
