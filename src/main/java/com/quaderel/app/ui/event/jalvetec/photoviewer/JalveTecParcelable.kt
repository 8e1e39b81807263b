package com.quaderel.app.ui.event.jalvetec.photoviewer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Elements must be Serializable so the list can cross navigation as a single argument.
 */
@Parcelize
data class JalveTecParcelable(
    val jalveTec: List<Serializable>
) : Parcelable
