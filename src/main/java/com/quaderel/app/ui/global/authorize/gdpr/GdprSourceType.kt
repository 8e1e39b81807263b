/*
 * Defines a sealed, Parcelable set of credential holders, one subclass per way of starting the
 * GDPR step. Each subclass writes its fields to a Parcel in a fixed order, and its static CREATOR
 * reads them back in that same order. Reordering either side alone would put values into the wrong
 * properties.
 */
package com.quaderel.app.ui.global.authorize.gdpr

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every subclass is declared here, so a when over GdprSourceType can cover all five
 * cases.
 */
sealed class GdprSourceType : Parcelable {

    @Parcelize
    data class EmailLogin(
        val email: String,
        val password: String,
    ) : GdprSourceType() {
        // Parcelable members written by hand in place of the parcelize plugin.
        override fun describeContents(): Int = 0

        /**
         * The write order (email, then password) must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(password)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmailLogin> {
                // The !! holds because writeToParcel only writes the non-null String properties. A
                // parcel written by other code with a null there would throw NullPointerException.
                override fun createFromParcel(parcel: Parcel): EmailLogin = EmailLogin(parcel.readString()!!, parcel.readString()!!)

                // Returns an array of nulls that the caller fills.
                override fun newArray(size: Int): Array<EmailLogin?> = arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class Registration(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val eventId: Int?,
    ) : GdprSourceType() {
        // Parcelable members written by hand in place of the parcelize plugin.
        override fun describeContents(): Int = 0

        /**
         * Four strings are written and then eventId, and createFromParcel reads them back in this
         * exact order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(email)
            parcel.writeString(password)
            // writeValue is used instead of an int write so that a null eventId survives the round
            // trip. readValue then returns null, and the cast to Int? keeps it.
            parcel.writeValue(eventId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Registration> {
                // The arguments map positionally to firstName, lastName, email, password and
                // eventId, mirroring writeToParcel.
                override fun createFromParcel(parcel: Parcel): Registration = Registration(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readValue(Int::class.java.classLoader) as Int?)

                override fun newArray(size: Int): Array<Registration?> = arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class FacebookLogin(
        val facebookToken: String,
    ) : GdprSourceType() {
        // Parcelable members written by hand in place of the parcelize plugin.
        override fun describeContents(): Int = 0

        /**
         * The single token string is the whole parcel payload for FacebookLogin.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(facebookToken)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FacebookLogin> {
                // Reads back the one string written in writeToParcel. The !! holds because a
                // non-null token was written.
                override fun createFromParcel(parcel: Parcel): FacebookLogin = FacebookLogin(parcel.readString()!!)

                override fun newArray(size: Int): Array<FacebookLogin?> = arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class LinkedInLogin(
        val linkedInToken: String,
    ) : GdprSourceType() {
        // Parcelable members written by hand in place of the parcelize plugin.
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same single-string layout as FacebookLogin, written and read for linkedInToken.
            parcel.writeString(linkedInToken)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LinkedInLogin> {
                override fun createFromParcel(parcel: Parcel): LinkedInLogin = LinkedInLogin(parcel.readString()!!)

                override fun newArray(size: Int): Array<LinkedInLogin?> = arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class MagicLinkLogin(
        val magicLinkToken: String,
    ) : GdprSourceType() {
        // Parcelable members written by hand in place of the parcelize plugin.
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same single-string layout, written and read for magicLinkToken.
            parcel.writeString(magicLinkToken)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MagicLinkLogin> {
                override fun createFromParcel(parcel: Parcel): MagicLinkLogin = MagicLinkLogin(parcel.readString()!!)

                override fun newArray(size: Int): Array<MagicLinkLogin?> = arrayOfNulls(size)
            }
        }
    }
}
