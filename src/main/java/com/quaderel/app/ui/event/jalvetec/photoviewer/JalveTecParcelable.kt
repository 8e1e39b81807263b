/*
 * Carries a list of serializable photos through a Parcel by writing the whole list as one
 * serialized ArrayList and reading it back by cast; the files getter reinterprets that same list
 * as domain models.
 */
package com.quaderel.app.ui.event.jalvetec.photoviewer

import android.os.Parcel
import android.os.Parcelable
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import java.io.Serializable

data class JalveTecParcelable(
    val jalveTec: List<Serializable>
) : Parcelable {
    /** The photos carried, as the photo viewer reads them. */
    @Suppress("UNCHECKED_CAST")
    val files: List<AudioVisualDomainModel>
        get() = jalveTec as List<AudioVisualDomainModel>

    // Parcelable members written by hand in place of the parcelize plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into an ArrayList because writeSerializable needs a Serializable and the List
        // type is not one.
        parcel.writeSerializable(ArrayList(jalveTec))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalveTecParcelable> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): JalveTecParcelable =
                JalveTecParcelable(parcel.readSerializable() as List<Serializable>)

            override fun newArray(size: Int): Array<JalveTecParcelable?> = arrayOfNulls(size)
        }
    }
}
