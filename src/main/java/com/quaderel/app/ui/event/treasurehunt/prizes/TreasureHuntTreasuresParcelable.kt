/*
 * Carries the prize leaderboard entries through a Parcel by writing the list size and then each
 * entry as a Serializable. CREATOR reads them back in the same order into a new list.
 */
package com.quaderel.app.ui.event.treasurehunt.prizes

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TreasureHuntTreasuresParcelable(
    val leaderBoardEntries: List<@JvmSuppressWildcards Serializable>
) : Parcelable {

    /**
     * 0 reports no special contents, such as file descriptors, among the written values.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(leaderBoardEntries.size)
        leaderBoardEntries.forEach {
            out.writeSerializable(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasureHuntTreasuresParcelable> =
            object : Parcelable.Creator<TreasureHuntTreasuresParcelable> {
                // Reads the count first and then exactly that many entries, so it must mirror
                // writeToParcel. A count of 0 gives an empty list, and a null entry fails the
                // non-null cast.
                override fun createFromParcel(parcel: Parcel): TreasureHuntTreasuresParcelable {
                    val listSize = parcel.readInt()
                    val list = mutableListOf<Serializable>()
                    for (i in 0 until listSize) {
                        list.add(
                            parcel.readSerializable() as Serializable
                        )
                    }
                    return TreasureHuntTreasuresParcelable(leaderBoardEntries = list)
                }

                override fun newArray(size: Int): Array<TreasureHuntTreasuresParcelable?> = arrayOfNulls(size)
            }
    }
}
