/*
 * A filter category holds an ordered, titled group of FilterItem values, plus flags for whether
 * several items may be picked and whether a pick is required. It can be passed between Android
 * components as a Parcelable. writeToParcel writes the id, title, order, an item count, each item
 * and then the two flags as 1 or 0. CREATOR reads them back in that same sequence, using the
 * private readList helper for the items.
 */
package com.quaderel.app.model.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterCategory @JvmOverloads constructor(
    val id: Int,
    val order: Int,
    val title: String,
    var filterItems: List<FilterItem>,
    val multiChoice: Boolean,
    val required: Boolean
) : Parcelable {

    /**
     * This shorter form takes the title before the order and always sets multiChoice to true and
     * required to false.
     */
    constructor(id: Int, title: String, order: Int, filterItems: List<FilterItem>) : this(id, order, title, filterItems, true, false)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCategory> = object : Parcelable.Creator<FilterCategory> {
            // Kotlin evaluates named arguments in the order they are written, so this list must
            // follow the write order in writeToParcel, not the constructor's parameter order.
            override fun createFromParcel(parcel: Parcel) = FilterCategory(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                order = parcel.readInt(),
                filterItems = parcel.readList { FilterItem.CREATOR.createFromParcel(this) },
                multiChoice = parcel.readInt() == 1,
                required = parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<FilterCategory?> = arrayOfNulls(size)
        }
    }

    // toString and hashCode list the title before the order, unlike the constructor.
    override fun hashCode(): Int {
        var result = id
        result = result * 31 + title.hashCode()
        result = result * 31 + order
        result = result * 31 + filterItems.hashCode()
        result = result * 31 + (if (multiChoice) 1 else 0)
        result = result * 31 + (if (required) 1 else 0)
        return result
    }

    override fun toString(): String =
        "FilterCategory(id=$id, title=$title, order=$order, filterItems=$filterItems, multiChoice=$multiChoice, required=$required)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
            writeInt(order)
            writeInt(filterItems.size)
            filterItems.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(if (multiChoice) 1 else 0)
            writeInt(if (required) 1 else 0)
        }
    }
}

/**
 * Reads a count and then calls creator that many times: a count of 3 yields three items, and a
 * count of zero or less yields an empty list.
 */
private fun Parcel.readList(creator: Parcel.() -> FilterItem): MutableList<FilterItem> {
    return (0 until readInt())
        .map { creator(this) }
        .toMutableList()
}
